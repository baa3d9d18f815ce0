/*
 * Resolves color and drawable resource ids through the application context from MyApp, so
 * MyApp.onCreate must have run first.
 */
package com.lanlera.shareapps.shared.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class ContextCompatUtil {
    public static int getColor(int color) {
        return ContextCompat.getColor(MyApp.getContext() , color);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(MyApp.getContext() , id);
    }
}
