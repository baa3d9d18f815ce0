package com.dortalin.kamel.navigator;

/**
 * App-wide settings of Navigator, set once when the app starts.
 */
public final class NavigatorOptions {
    private static final NavigatorOptions INSTANCE = new NavigatorOptions();

    /**
     * The container that navigateToFragment puts fragments in.
     */
    public int frameLayoutResource;

    public static NavigatorOptions instance() {
        return INSTANCE;
    }
}
