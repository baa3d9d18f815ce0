/*
 * Shows a layout as a dropdown popup below an anchor view and returns a ToolbarOptionsMenu holding
 * the popup and its inflated view. Any failure, including a missing inflater, yields null, so
 * callers must check.
 */
package com.lanlera.shareapps.shared.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanlera.shareapps.shared.util.toolbar.ToolbarOptionsMenu;

public final class PopupWindowUtil {

    public static ToolbarOptionsMenu show(int menuLayoutId, View anchor, Activity activity) {
        try {

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater == null)
                return null;

            // Inflated without a parent, so the layout's root params are not applied; WRAP_CONTENT
            // sizes the window instead.
            @SuppressLint("InflateParams") View popupView = inflater.inflate(menuLayoutId, null);

            PopupWindow popup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setTouchable(true);
            popup.setFocusable(true);
            // Touches outside the popup dismiss it.
            popup.setOutsideTouchable(true);

            popup.showAsDropDown(anchor);
            return new ToolbarOptionsMenu(popup, popupView);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
