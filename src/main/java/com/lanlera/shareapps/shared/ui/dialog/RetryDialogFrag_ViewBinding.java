/*
 * ButterKnife binding for RetryDialogFrag. It binds no fields and only attaches debouncing click
 * listeners to btn_retry and btn_close that call the fragment's onClick. unbind detaches both
 * listeners.
 */
package com.lanlera.shareapps.shared.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlera.shareapps.R;

public class RetryDialogFrag_ViewBinding implements Unbinder {
  private RetryDialogFrag target;

  /**
   * view2131230766 holds btn_retry and view2131230761 holds btn_close; both are kept so that
   * unbind can remove their listeners.
   */
  private View view2131230766;

  private View view2131230761;

  @UiThread
  public RetryDialogFrag_ViewBinding(final RetryDialogFrag target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onClick'");
    view2131230766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    view2131230761 = view;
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
    RetryDialogFrag target = this.target;
    // A second unbind throws IllegalStateException, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the listeners removed, clicks on these buttons no longer reach the fragment.
    view2131230766.setOnClickListener(null);
    view2131230766 = null;
    view2131230761.setOnClickListener(null);
    view2131230761 = null;
  }
}
