package com.lanlera.shareapps.ui.about;

import com.lanlera.shareapps.R;
import com.lanlera.shareapps.shared.ui.activity.BaseActivity;
import com.lanlera.shareapps.shared.ui.presenter.BasePresenter;

/**
 * Shows what the app does.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void initDagger() {
        // nothing to inject here
    }

    @Override
    protected void injectPresenter(BasePresenter presenter) {
        // no presenter here
    }

    @Override
    protected int resourceLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void bindUi() {
        // nothing to bind here
    }

    @Override
    protected void doOnCreate() {
        // the layout says it all
    }
}
