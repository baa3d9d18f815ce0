/*
 * Entry activity that inflates activity_main and, when created, shows AppsFrag through Navigator.
 * It has no presenter and no views of its own, so its bind and presenter hooks do nothing. Dagger
 * injection goes through the shared app component.
 */
package com.lanlera.shareapps.ui.main;

import com.lanlera.shareapps.R;
import com.lanlera.shareapps.shared.dagger.DaggerUtil;
import com.lanlera.shareapps.shared.ui.activity.BaseActivity;
import com.lanlera.shareapps.shared.ui.presenter.BasePresenter;
import com.lanlera.shareapps.ui.main.frag.AppsFrag;
import com.dortalin.kamel.navigator.Navigator;

public class MainActivity extends BaseActivity {

    @Override
    protected void bindUi() {
        // nothing to bind here
    }

    @Override
    protected void injectPresenter(BasePresenter presenter) {
        // no presenter here
    }

    @Override
    protected int resourceLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initDagger() {
        DaggerUtil.appComponent().inject(this);
    }

    @Override
    protected void doOnCreate() {
        Navigator navigator = new Navigator(this);
        navigator.navigateToFragment(new AppsFrag(), false);
    }
}
