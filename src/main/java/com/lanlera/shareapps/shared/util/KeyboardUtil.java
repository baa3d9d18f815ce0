package com.lanlera.shareapps.shared.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtil {

    /**
     * Toggles rather than sets. Each call flips the keyboard's current state, so the outcome
     * depends on whether it is already shown. Neither branch forces the keyboard, so it can be
     * hidden again.
     */
    public static void toggle(boolean shouldOpen) {
        InputMethodManager imm = (InputMethodManager) MyApp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
            return;

        if (shouldOpen) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Shows the keyboard for the given view or hides it using the view's window token. A null view
     * does nothing.
     */
    public static void toggle(boolean shouldOpen, View targetView) {
        if (targetView == null)
            return;

        InputMethodManager imm = (InputMethodManager) MyApp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
            return;

        if (shouldOpen) {
            imm.showSoftInput(targetView, 0);
        } else {
            imm.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
        }
    }

}
