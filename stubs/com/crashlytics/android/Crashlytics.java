package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;

/**
 * Stand-in for Crashlytics, which no registry here serves: the kit that Fabric.with starts.
 * Its core writes to the device log instead of sending reports.
 */
public class Crashlytics {

    public final CrashlyticsCore core = new CrashlyticsCore();

    /**
     * The kit that Fabric.with started; null before that.
     */
    public static Crashlytics getInstance() {
        return Fabric.getKit(Crashlytics.class);
    }
}
