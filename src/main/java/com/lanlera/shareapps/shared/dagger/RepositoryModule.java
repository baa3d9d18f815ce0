/*
 * Supplies an unscoped AppsRepository, a new instance per request, built with its no-argument
 * constructor.
 */
package com.lanlera.shareapps.shared.dagger;

import android.content.Context;

import com.lanlera.shareapps.ui.main.AppsRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class RepositoryModule {

    @Provides
    public AppsRepository appsRepository(Context context){
        return new AppsRepository();
    }
}
