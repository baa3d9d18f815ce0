/*
 * ButterKnife binding for InfoDialogFrag: it sets the fragment's tv_message from the inflated
 * view, sends btn_close clicks to onClick through a debouncing listener, and unbind clears both.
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

public class InfoDialogFrag_ViewBinding implements Unbinder {
  private InfoDialogFrag target;

  /**
   * Kept only so that unbind can remove the close button's listener.
   */
  private View view2131230761;

  @UiThread
  public InfoDialogFrag_ViewBinding(final InfoDialogFrag target, View source) {
    this.target = target;

    View view;
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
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
    InfoDialogFrag target = this.target;
    // A second unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_message = null;

    view2131230761.setOnClickListener(null);
    view2131230761 = null;
  }
}
