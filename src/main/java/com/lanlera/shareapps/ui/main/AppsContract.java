/*
 * Pairs the apps screen's view, which adds nothing to BaseView, with a presenter that delivers the
 * loaded app list to a callback.
 */
package com.lanlera.shareapps.ui.main;

import com.lanlera.shareapps.shared.listener.Callback;
import com.lanlera.shareapps.shared.ui.view.BaseView;

import java.util.List;

public interface AppsContract {

    interface View extends BaseView {

    }

    interface Presenter {
        void loadApps(Callback<List<App>> onSuccess);
    }
}
