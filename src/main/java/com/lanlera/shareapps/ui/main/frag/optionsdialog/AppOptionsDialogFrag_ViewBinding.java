/*
 * Binds the dialog's four info views and seven buttons from the inflated view. Every button gets a
 * debouncing listener that forwards to the same onClick, which tells the buttons apart by view id.
 * Each button view is kept in a field so unbind can detach its listener, and unbind may run only
 * once.
 */
package com.lanlera.shareapps.ui.main.frag.optionsdialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlera.shareapps.R;

public class AppOptionsDialogFrag_ViewBinding implements Unbinder {
  private AppOptionsDialogFrag target;

  /**
   * The button views are kept only so unbind can remove their listeners.
   */
  private View btnOpenView;

  private View btnUninstallView;

  private View btnBackupView;

  private View btnDetailView;

  private View btnOpenInMarketView;

  private View btnCloseView;

  private View btnShareView;

  @UiThread
  public AppOptionsDialogFrag_ViewBinding(final AppOptionsDialogFrag target, View source) {
    this.target = target;

    View view;
    // The info views are required, so a missing id or wrong type throws while binding.
    target.tv_package = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tv_package'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    // The string names the onClick method in the error thrown when this button is missing.
    view = Utils.findRequiredView(source, R.id.btn_open, "method 'onClick'");
    btnOpenView = view;
    // DebouncingOnClickListener drops clicks that come while an earlier click is still being
    // handled, so a double tap cannot start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button forwards here with its own view, and onClick switches on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_uninstall, "method 'onClick'");
    btnUninstallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_backup, "method 'onClick'");
    btnBackupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onClick'");
    btnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_openInMarket, "method 'onClick'");
    btnOpenInMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppOptionsDialogFrag target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_package = null;
    target.tv_name = null;
    target.tv_size = null;
    target.iv_icon = null;

    // Each listener is removed so the buttons no longer hold a reference to the dialog, and then
    // the field is cleared.
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
    btnUninstallView.setOnClickListener(null);
    btnUninstallView = null;
    btnBackupView.setOnClickListener(null);
    btnBackupView = null;
    btnDetailView.setOnClickListener(null);
    btnDetailView = null;
    btnOpenInMarketView.setOnClickListener(null);
    btnOpenInMarketView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
