/*
 * Logging entry points whose d overloads all have empty bodies, so calls compile and run but write
 * nothing; TAG and IS_DEBUG are constants.
 */
package com.lanlera.shareapps.shared.util;

public final class LogUtil {

    public static final boolean IS_DEBUG = false;
    public static final String TAG = "ShareApps";

    public static void d(Class clazz, String msg) {
    }

    public static void d(String msg) {
    }

    public static void d(Class clazz, int i) {
    }

    public static void d(String tag, String msg){
    }

    public static void d(Class clazz, String methodName, String msg) {
    }
}
