package com.dortalin.kamel.andrutil.init;

import android.content.Context;

/**
 * Holds what andrutil needs from the app; the app sets applicationContext when it starts.
 */
public final class Andrutil {
    private static final Andrutil INSTANCE = new Andrutil();

    public Context applicationContext;

    public static Andrutil instance() {
        return INSTANCE;
    }
}
