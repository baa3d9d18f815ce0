/*
 * Returns the AppComponent held by the MyApp instance that MyApp.getContext() returns.
 */
package com.lanlera.shareapps.shared.dagger;

import com.lanlera.shareapps.shared.util.MyApp;

public final class DaggerUtil {

    public static AppComponent appComponent(){
        return ((MyApp)MyApp.getContext()).getAppComponent();
    }
}
