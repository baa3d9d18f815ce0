/*
 * Binds the fragment's search box, list and banner from the inflated view, and clears them on
 * unbind. Each view is required, so a layout missing any of these ids fails at bind time.
 */
package com.lanlera.shareapps.ui.main.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.lanlera.shareapps.R;

public class AppsFrag_ViewBinding implements Unbinder {
  private AppsFrag target;

  @UiThread
  public AppsFrag_ViewBinding(AppsFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // string names the field in that error.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.banner_admob_main, "field 'bannerAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppsFrag target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after they are gone.
    target.et_search = null;
    target.rv = null;
    target.bannerAdView = null;
  }
}
