/*
 * Builds presenters from the component's Context; both methods are unscoped, so each request
 * returns a new AppsPresenter or OptionsPresenter.
 */
package com.lanlera.shareapps.shared.dagger;

import android.content.Context;

import com.lanlera.shareapps.ui.main.AppsPresenter;
import com.lanlera.shareapps.ui.main.frag.optionsdialog.OptionsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule {

    @Provides
    public AppsPresenter appsPresenter(Context context){
        return new AppsPresenter(context);
    }

    @Provides
    public OptionsPresenter optionsPresenter(Context context){
        return new OptionsPresenter(context);
    }
}
