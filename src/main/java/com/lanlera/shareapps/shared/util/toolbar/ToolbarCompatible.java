/*
 * Contract a screen implements so ToolbarUtil can fill in its toolbar title, back button and
 * options menu.
 */
package com.lanlera.shareapps.shared.util.toolbar;

public interface ToolbarCompatible {

    String toolbarTitle();

    boolean toolbarOverrideBackBtnAction();

    boolean toolbarShouldGoBack();
    
    int toolbarBackBtnVisibility();

    void callOnBackPressed();

    int toolbarOptionsMenuRes();

    void toolbarOptionsMenu(ToolbarOptionsMenu toolbarOptionsMenu);
}
