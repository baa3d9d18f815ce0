/*
 * Static helpers that change an activity's window: one asks for no title bar, the other adds flags
 * so the window shows over the lock screen.
 */
package com.dortalin.kamel.andrutil;

import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

public final class WindowUtil {
    //remove the window title
    @SuppressWarnings("unused")
    public static void notTitle(AppCompatActivity activity){
        // Window features must be requested before the content view is set.
        activity.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

   public static void showInLockMode(Window window){
        // All six flags are added in one call; FLAG_NOT_FOCUSABLE also stops the window from
        // taking key input.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
