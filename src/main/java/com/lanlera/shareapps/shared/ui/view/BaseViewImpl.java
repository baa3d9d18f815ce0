/*
 * Shows a screen's dialogs and toasts on a given activity, tracking one loading dialog and one
 * info dialog at a time. Each show call dismisses the previous dialog of its kind before creating
 * a new one. An info dialog is not shown again when the current one reports the same message. The
 * int overloads resolve string resources through the activity and delegate to the String versions.
 */
package com.lanlera.shareapps.shared.ui.view;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlera.shareapps.shared.dagger.DaggerUtil;
import com.lanlera.shareapps.shared.ui.activity.BaseActivity;
import com.lanlera.shareapps.shared.ui.dialog.InfoDialogFrag;
import com.lanlera.shareapps.shared.ui.dialog.LoadingDialog;
import com.lanlera.shareapps.shared.ui.dialog.RetryDialogFrag;
import com.lanlera.shareapps.shared.ui.frag.BaseDialogFrag;
import com.lanlera.shareapps.shared.ui.frag.BaseFragment;
import com.lanlera.shareapps.shared.ui.presenter.BasePresenter;
import com.lanlera.shareapps.shared.util.Func;
import com.lanlera.shareapps.shared.util.ToastUtil;

public class BaseViewImpl implements BaseView {
    private BaseActivity activity;
    private MaterialDialog loadingDialog;
    private Snackbar snackbar;
    /**
     * Shared by the message, error and warning dialogs, so any of them replaces another.
     */
    InfoDialogFrag infoDialogFrag;

    @Override
    public BaseActivity activity() {
        return null;
    }

    @Override
    public BasePresenter basePresenter() {
        return null;
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public BaseFragment fragment() {
        return null;
    }

    @Override
    public BaseDialogFrag dialogFragment() {
        return null;
    }




    public BaseViewImpl(BaseActivity activity) {
        this.activity = activity;
        // Runs after activity is stored and asks the app component to inject this instance.
        DaggerUtil.appComponent().inject(this);
    }

    @Override
    public void showRetryDialog(Func retry, Func cancel){
        // A new dialog is created on every call and is not stored, so hideDialogs does not close
        // it.
        RetryDialogFrag.newInstance(retry, cancel).show(activity);
    }


    @Override
    public void hideError() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void showLoadingDialog(String mess) {
        // Closing the old dialog first keeps it from staying on screen untracked once the field is
        // overwritten.
        hideLoadingDialog();
        loadingDialog = new LoadingDialog(activity, mess, false).build();
        loadingDialog.show();

    }

    @Override
    public void showWarningDialog(int mess) {
        showWarningDialog(activity.getString(mess));
    }

    @Override
    public void showErrorDialog(int mess) {
        showErrorDialog(activity.getString(mess));
    }

    @Override
    public void showLoadingDialog(int mess) {
        showLoadingDialog(activity.getString(mess));
    }

    @Override
    public void showMessageDialog(String mess) {
        showMessageDialog(mess, null);
    }

    @Override
    public void showMessageDialog(String mess, Func func) {
        // Only the message is checked, not the type. After showErrorDialog("Failed"), a call to
        // showMessageDialog("Failed") returns here when the dialog reports the message as the
        // same.
        if (infoDialogFrag != null && infoDialogFrag.isSameMessage(mess)) {
            return;
        }
        hideDialogs();
        infoDialogFrag = InfoDialogFrag.newInstance(InfoDialogFrag.MessageType.INFO, mess, false, func);
        infoDialogFrag.show(activity);
    }

    @Override
    public void showMessageDialog(int mess) {
        showMessageDialog(activity.getString(mess));
    }

    @Override
    public void showMessageDialog(int mess, Func func) {
        showMessageDialog(activity.getString(mess), func);
    }

    @Override
    public void showErrorDialog(String mess) {
        if (infoDialogFrag != null && infoDialogFrag.isSameMessage(mess)) {
            return;
        }
        hideDialogs();
        infoDialogFrag = InfoDialogFrag.newInstance(InfoDialogFrag.MessageType.EXCEPTION, mess, false, null);
        infoDialogFrag.show(activity);
    }

    @Override
    public void showWarningDialog(String mess) {
        if (infoDialogFrag != null && infoDialogFrag.isSameMessage(mess)) {
            return;
        }
        hideDialogs();
        infoDialogFrag = InfoDialogFrag.newInstance(InfoDialogFrag.MessageType.WARNING, mess, false, null);
        infoDialogFrag.show(activity);
    }

    @Override
    public void hideLoadingDialog() {
        // If the dialog is already hidden, the reference is kept; the next show call replaces it
        // anyway.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void hideDialogs() {
        // An info dialog that is no longer visible stays referenced, so a later call with its
        // message still returns early in the show methods.
        if (infoDialogFrag != null && infoDialogFrag.isVisible()) {
            infoDialogFrag.dismiss();
            infoDialogFrag = null;
        }
    }

    @Override
    public void toast(String mess) {
        // String toasts go through ToastUtil, while resource toasts are built here on the activity
        // with LENGTH_LONG.
        ToastUtil.show(mess);
    }

    @Override
    public void toast(int mess) {
        Toast.makeText(activity, mess, Toast.LENGTH_LONG).show();
    }



}
