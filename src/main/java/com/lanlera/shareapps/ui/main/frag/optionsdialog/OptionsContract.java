/*
 * Lets the options dialog hand the selected App to its presenter through app(); the presenter side
 * declares nothing.
 */
package com.lanlera.shareapps.ui.main.frag.optionsdialog;

import com.lanlera.shareapps.shared.ui.view.BaseView;
import com.lanlera.shareapps.ui.main.App;

public interface OptionsContract {
    interface View extends BaseView {
        App app();
    }

    interface Presenter {
        
    }
}
