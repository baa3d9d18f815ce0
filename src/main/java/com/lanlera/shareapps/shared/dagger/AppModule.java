package com.lanlera.shareapps.shared.dagger;

import android.content.Context;

import com.lanlera.shareapps.shared.util.MyApp;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Binds the Context to the application itself, since the presenters cast it to MyApp.
 */
@Module
public class AppModule {

    private final MyApp application;

    public AppModule(MyApp application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return application;
    }
}
