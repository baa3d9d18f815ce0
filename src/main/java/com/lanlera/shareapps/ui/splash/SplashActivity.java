/*
 * Splash screen that shows activity_splash and opens MainActivity through Navigator 1.5 seconds
 * after creation; its dagger setup, UI binding and presenter injection do nothing.
 */
package com.lanlera.shareapps.ui.splash;

import android.os.Handler;

import com.lanlera.shareapps.R;
import com.lanlera.shareapps.shared.ui.activity.BaseActivity;
import com.lanlera.shareapps.shared.ui.presenter.BasePresenter;
import com.lanlera.shareapps.ui.main.MainActivity;
import com.dortalin.kamel.navigator.Navigator;

public class SplashActivity extends BaseActivity {
    @Override
    protected void initDagger() {

    }

    @Override
    protected void bindUi() {

    }

    @Override
    protected void doOnCreate() {
        // A Handler built with no argument uses the calling thread's Looper, so the navigation
        // runs on that thread after 1500 ms.
        new Handler().postDelayed(() -> new Navigator(this).navigateToActivity(MainActivity.class), 1500);
    }

    @Override
    protected void injectPresenter(BasePresenter presenter) {

    }

    @Override
    protected int resourceLayout() {
        return R.layout.activity_splash;
    }
}
