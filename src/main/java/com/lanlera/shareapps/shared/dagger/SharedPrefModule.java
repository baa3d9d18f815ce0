/*
 * Supplies one SharedPref per component, built from the component's Context; @Singleton makes the
 * component cache it.
 */
package com.lanlera.shareapps.shared.dagger;

import android.content.Context;

import com.lanlera.shareapps.shared.util.SharedPref;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SharedPrefModule {

    @Provides
    @Singleton
    public SharedPref sharedPref(Context context){
        return new SharedPref(context);
    }
}
