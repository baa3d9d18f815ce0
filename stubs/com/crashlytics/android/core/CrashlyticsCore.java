package com.crashlytics.android.core;

import android.util.Log;

/**
 * Stand-in for Crashlytics' core, which no registry here serves: it writes what it is given to
 * the device log instead of sending reports.
 */
public class CrashlyticsCore {
    private static final String TAG = "CrashlyticsCore";

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void logException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception", throwable);
    }
}
