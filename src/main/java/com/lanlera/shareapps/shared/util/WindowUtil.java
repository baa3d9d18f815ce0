/*
 * Window helpers that hide the title bar, and let a window appear over the lock screen, dismiss
 * it, wake the screen and keep it on.
 */
package com.lanlera.shareapps.shared.util;

import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

public final class WindowUtil {

    public static void notTitle(AppCompatActivity appCompatActivity) {
        // Window features must be requested before setContentView.
        appCompatActivity.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static void showInLockMode(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

}
