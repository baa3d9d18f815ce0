/*
 * Starts or stops a service by class with an explicit intent sent through the application context
 * from MyApp.
 */
package com.lanlera.shareapps.shared.util;

import android.content.Intent;

public final class ServiceUtil {

    public static void start(Class cls) {
        Intent intent = new Intent(MyApp.getContext(), cls);
        MyApp.getContext().startService(intent);
    }

    public static void stop(Class cls){
        Intent intent = new Intent(MyApp.getContext(), cls);
        MyApp.getContext().stopService(intent);
    }
}
