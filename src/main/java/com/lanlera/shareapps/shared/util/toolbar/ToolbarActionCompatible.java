/*
 * Adds action text, its click handler and a custom button click to the toolbar contract.
 */
package com.lanlera.shareapps.shared.util.toolbar;

public interface ToolbarActionCompatible extends ToolbarCompatible {
    void onToolbarActionClicked();

    String toolbarActionName();

    void onCustomToolbarButtonClicked();
}
