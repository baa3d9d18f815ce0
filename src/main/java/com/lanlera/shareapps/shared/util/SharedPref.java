/*
 * Wraps the default SharedPreferences with one editor created in the constructor and reused. It
 * stores one flag, whether system apps are shown, defaulting to false; clear writes with apply,
 * asynchronously, while the toggle writes with commit, synchronously.
 */
package com.lanlera.shareapps.shared.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceManager;

public final class SharedPref {
    public static final String SHOULD_SHOW_SYSTEM_APPS = "SHOULD_SHOW_SYSTEM_APPS";
    private Context context;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    public SharedPref(Context context) {
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
    }

    public void clear() {
        editor.clear().apply();
    }

    public SharedPreferences getPref() {
        return pref;
    }

    public boolean shouldShowSystemApps() {
        return pref.getBoolean(SHOULD_SHOW_SYSTEM_APPS, false);
    }

    public boolean toggleShowSystemApps() {
        // Flips the stored value, so the first call on a fresh store returns true.
        boolean newState = !shouldShowSystemApps();
        editor.putBoolean(SHOULD_SHOW_SYSTEM_APPS, newState).commit();
        return newState;
    }
}
