/*
 * ButterKnife binding for ConfirmDialogFrag. The constructor finds the message TextView and both
 * buttons in the inflated view. It routes button clicks to the fragment's onClick through
 * debouncing listeners, and unbind reverses all of this.
 */
package com.lanlera.shareapps.shared.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlera.shareapps.R;

public class ConfirmDialogFrag_ViewBinding implements Unbinder {
  private ConfirmDialogFrag target;

  /**
   * Button views are kept so that unbind can detach their listeners: view2131230762 holds
   * btn_confirm and view2131230761 holds btn_close.
   */
  private View view2131230762;

  private View view2131230761;

  @UiThread
  public ConfirmDialogFrag_ViewBinding(final ConfirmDialogFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout, and the quoted
    // description names the field or method that needed it.
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131230762 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been reset,
    // so a fast double tap does not run onClick twice.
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
    ConfirmDialogFrag target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_message = null;

    view2131230762.setOnClickListener(null);
    view2131230762 = null;
    view2131230761.setOnClickListener(null);
    view2131230761 = null;
  }
}
