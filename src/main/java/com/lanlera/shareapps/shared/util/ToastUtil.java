/*
 * Shows a long toast through MyApp's application context.
 */
package com.lanlera.shareapps.shared.util;

import android.widget.Toast;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(MyApp.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
