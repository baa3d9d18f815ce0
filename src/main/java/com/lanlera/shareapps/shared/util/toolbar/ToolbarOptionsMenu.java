/*
 * Pairs a shown PopupWindow with its content view, so a screen that receives it can look up views
 * inside the menu and close it. The setters return this so calls can be chained.
 */
package com.lanlera.shareapps.shared.util.toolbar;

import android.view.View;
import android.widget.PopupWindow;

public class ToolbarOptionsMenu
{
    private PopupWindow window;
    private View view;

    public ToolbarOptionsMenu(PopupWindow window, View view)
    {
        this.window = window;
        this.view = view;
    }

    public PopupWindow getWindow()
    {
        return window;
    }

    public ToolbarOptionsMenu setWindow(PopupWindow window)
    {
        this.window = window;
        return this;
    }

    public View getView()
    {
        return view;
    }

    public ToolbarOptionsMenu setView(View view)
    {
        this.view = view;
        return this;
    }

    /**
     * The result type comes from the call site, so asking for the wrong view type fails at the
     * assignment with a ClassCastException.
     */
    public <T extends View> T find(int resId)
    {
        return this.view.findViewById(resId);
    }

    public void dismiss()
    {
        window.dismiss();
    }
}
