/*
 * Application entry point that stores the application context in a static field, which the other
 * helpers read through getContext. It then builds the Dagger component and starts Crashlytics, the
 * navigator, the ads SDK and Andrutil. getContext returns null until onCreate has run.
 */
package com.lanlera.shareapps.shared.util;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.lanlera.shareapps.R;
import com.lanlera.shareapps.shared.ads.AdsManager;
import com.lanlera.shareapps.shared.dagger.AppComponent;
import com.lanlera.shareapps.shared.dagger.AppModule;
import com.lanlera.shareapps.shared.dagger.DaggerAppComponent;
import com.dortalin.kamel.andrutil.init.Andrutil;
import com.dortalin.kamel.navigator.NavigatorOptions;

import io.fabric.sdk.android.Fabric;

public final class MyApp extends MultiDexApplication {
    private static Context context;
    private AppComponent appComponent;

    public static Context getContext() {
        return context;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first; the context is stored next, before the remaining steps, so
        // any of them calling getContext gets a value.
        super.onCreate();
        // Keep application context
        context = getApplicationContext();
        // Init Dagger
        appComponent = initDagger(this);
        // init crashlytics
        Fabric.with(this, new Crashlytics());
        // init navigator
        NavigatorOptions.instance().frameLayoutResource = R.id.mainFrame;
        // Init ads sdk
        AdsManager.initAdsSdk();
        // Init andrutil
        Andrutil.instance().applicationContext = this;
    }

    /**
     * Builds the component around an AppModule holding this application.
     */
    protected AppComponent initDagger(MyApp application) {
        return DaggerAppComponent.builder()
                .appModule(new AppModule(application))
                .build();
    }

}
