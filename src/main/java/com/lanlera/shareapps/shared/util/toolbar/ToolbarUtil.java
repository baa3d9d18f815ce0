/*
 * Wires a screen's toolbar views to a ToolbarCompatible or ToolbarActionCompatible. Each step
 * looks up its main view in the activity by id and returns early when the layout lacks it, so a
 * layout may contain only some of the toolbar views. setToolbar sets the title, back button and
 * options menu, while setToolbarAction sets the title, back button and action text. Both must run
 * after the activity's layout is in place, because every lookup goes through
 * activity.findViewById.
 */
package com.lanlera.shareapps.shared.util.toolbar;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lanlera.shareapps.R;
import com.lanlera.shareapps.shared.util.PopupWindowUtil;

public class ToolbarUtil {

    /**
     * A null activity does nothing. Any exception is printed and swallowed, so a failure in one
     * step skips the steps after it without crashing the screen.
     */
    public static void setToolbar(AppCompatActivity activity, ToolbarCompatible toolbarCompatible) {
        if (activity == null) {
            return;
        }
        try {

            initToolbar(activity, toolbarCompatible);
            initToolbarBack(activity, toolbarCompatible);
            initToolbarOptionsMenu(activity, toolbarCompatible);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A menu resource of 0 means there is no menu, and the button is hidden. The popup is built
     * again on each click and passed to toolbarOptionsMenu, so the screen can find views in it and
     * dismiss it.
     */
    private static void initToolbarOptionsMenu(AppCompatActivity activity, ToolbarCompatible toolbarCompatible) {
        View view = activity.findViewById(R.id.btn_toolbarOptionsMenu);
        if (view == null) {
            return;
        }
        if (toolbarCompatible.toolbarOptionsMenuRes() != 0) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(v -> {
                ToolbarOptionsMenu menu = PopupWindowUtil.show(toolbarCompatible.toolbarOptionsMenuRes(), view, activity);
                toolbarCompatible.toolbarOptionsMenu(menu);
            });
        } else {
            view.setVisibility(View.GONE);
        }

    }

    /**
     * Unlike setToolbar, this has no null check and no try block, so a failing lookup or callback
     * throws to the caller. The options menu button is not set up here.
     */
    public static void setToolbarAction(AppCompatActivity activity, ToolbarActionCompatible toolbarActionCompatible) {

        initToolbar(activity, toolbarActionCompatible);
        initToolbarBack(activity, toolbarActionCompatible);
        initToolbarAction(toolbarActionCompatible, activity);
    }

    private static void initToolbar(AppCompatActivity activity, ToolbarCompatible toolbarCompatible) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        activity.setSupportActionBar(toolbar);
        ((TextView) toolbar.findViewById(R.id.tv_toolbarTitle)).setText(toolbarCompatible.toolbarTitle());
    }

    private static void initToolbarAction(ToolbarActionCompatible toolbarActionCompatible, AppCompatActivity activity) {
        TextView tv_toolbarAction = activity.findViewById(R.id.tv_toolbarAction);
        if (tv_toolbarAction != null) {
            tv_toolbarAction.setOnClickListener(view -> toolbarActionCompatible.onToolbarActionClicked());
            tv_toolbarAction.setText(toolbarActionCompatible.toolbarActionName());
        }
    }

    /**
     * VISIBLE and INVISIBLE are applied. GONE, or any other value, leaves the visibility the
     * layout gave. A click goes back only when toolbarShouldGoBack is true and
     * toolbarOverrideBackBtnAction is false; otherwise it does nothing.
     */
    private static void initToolbarBack(AppCompatActivity activity, ToolbarCompatible toolbarCompatible) {
        View iv_toolbarBack = activity.findViewById(R.id.iv_toolbarBack);
        if (iv_toolbarBack == null) {
            return;
        }
        switch (toolbarCompatible.toolbarBackBtnVisibility()) {
            case View.VISIBLE:
                iv_toolbarBack.setVisibility(View.VISIBLE);
                break;
            case View.INVISIBLE:
                iv_toolbarBack.setVisibility(View.INVISIBLE);
                break;
            case View.GONE:
                break;
        }
        iv_toolbarBack.setOnClickListener(v -> {
            if (toolbarCompatible.toolbarShouldGoBack() && (!toolbarCompatible.toolbarOverrideBackBtnAction()))
                toolbarCompatible.callOnBackPressed();
        });
    }
}
