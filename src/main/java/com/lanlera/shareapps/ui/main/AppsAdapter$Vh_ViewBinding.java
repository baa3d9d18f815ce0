/*
 * Binds one AppsAdapter.Vh row. The constructor finds the text, tv_size, appLastModified and
 * iv_icon views inside source and stores them in the holder's fields. It then routes clicks on
 * shareIcon and rootView to the holder's onClick. The two clickable views are kept so that unbind
 * can detach their listeners and clear every field it set, leaving nothing that points back to the
 * holder.
 */
package com.lanlera.shareapps.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlera.shareapps.R;

public class AppsAdapter$Vh_ViewBinding implements Unbinder {
  private AppsAdapter.Vh target;

  /**
   * The shareIcon view, kept only so that unbind can remove its click listener.
   */
  private View view2131230901;

  /**
   * The rootView view, kept for the same reason.
   */
  private View view2131230877;

  @UiThread
  public AppsAdapter$Vh_ViewBinding(final AppsAdapter.Vh target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has another type, and the quoted
    // text names the field in that error.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.appLastModified = Utils.findRequiredViewAsType(source, R.id.appLastModified, "field 'appLastModified'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shareIcon, "method 'onClick'");
    view2131230901 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rootView, "method 'onClick'");
    view2131230877 = view;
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
    AppsAdapter.Vh target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.tv_size = null;
    target.appLastModified = null;
    target.iv_icon = null;

    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
