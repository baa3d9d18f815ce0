/*
 * Contract a screen offers to its presenter: access to its activity, fragment, dialog fragment and
 * context, plus loading, error, warning, message and retry dialogs and toasts. In BaseViewImpl the
 * int overloads take string resource ids and resolve them with getString.
 */
package com.lanlera.shareapps.shared.ui.view;

import android.content.Context;

import com.lanlera.shareapps.shared.ui.activity.BaseActivity;
import com.lanlera.shareapps.shared.ui.frag.BaseDialogFrag;
import com.lanlera.shareapps.shared.ui.frag.BaseFragment;
import com.lanlera.shareapps.shared.ui.presenter.BasePresenter;
import com.lanlera.shareapps.shared.util.Func;

public interface BaseView {
    BaseActivity activity();

    BasePresenter basePresenter();

    Context context();

    BaseFragment fragment();

    BaseDialogFrag dialogFragment();

    void hideLoadingDialog();

    void hideError();


    void showErrorDialog(String mess);

    void showErrorDialog(int mess);

    void showWarningDialog(int mess);

    void showWarningDialog(String mess);

    void showLoadingDialog(String mess);

    void showLoadingDialog(int mess);

    void showMessageDialog(String mess);

    /**
     * func is passed to the info dialog along with the message.
     */
    void showMessageDialog(String mess, Func func);

    void showMessageDialog(int mess);

    void showMessageDialog(int mess, Func func);

    /**
     *
     * @param retry function called when retry is clicked
     * @param cancel function called when cancel is clicked
     */
    void showRetryDialog(Func retry, Func cancel);

    void hideDialogs();

    void toast(int message);

    void toast(String message);


}
