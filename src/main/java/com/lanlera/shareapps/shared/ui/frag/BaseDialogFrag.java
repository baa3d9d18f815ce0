/*
 * Base for dialog fragments driven by a presenter and shown through the host BaseActivity. On
 * create the subclass's initDagger runs first, and if it set the presenter, the presenter gets the
 * host intent's extras, this fragment's Rx lifecycle and then its init call, in that order. The
 * view is inflated from resourceLayout, bound with ButterKnife, and then handed to bindUi and
 * doOnViewCreated. The dialog, message, loading and toast calls of BaseView all forward to the
 * host activity. show and onDismissListener return this so they can be chained, and the stored
 * listener runs after each dismissal.
 */
package com.lanlera.shareapps.shared.ui.frag;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

import com.lanlera.shareapps.shared.ui.activity.BaseActivity;
import com.lanlera.shareapps.shared.ui.presenter.BasePresenter;
import com.lanlera.shareapps.shared.ui.view.BaseView;
import com.lanlera.shareapps.shared.util.Func;
import com.dortalin.kamel.navigator.Navigator;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

public abstract class BaseDialogFrag<T extends BasePresenter>
        extends RxDialogFragment implements BaseView {
    /**
     * Not assigned in this class: it must be set during initDagger, or onCreate skips the extras,
     * lifecycle and init steps.
     */
    public T presenter;

    protected abstract void initDagger();

    protected abstract void injectPresenter(T presenter);

    protected abstract void bindUi();

    protected abstract void doOnViewCreated();

    public abstract int resourceLayout();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDagger();
        if (presenter != null) {
            presenter.intentData(getActivity().getIntent().getExtras());
            // The lifecycle is handed over before init, so any work init starts can already be
            // tied to this fragment's lifecycle.
            presenter.setLifecycle(this.lifecycle());
            presenter.init();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(resourceLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Exceptions from bindUi or doOnViewCreated are printed and swallowed, so the dialog stays
        // up with a partly set up view; if bindUi throws, doOnViewCreated does not run.
        try {
            bindUi();
            doOnViewCreated();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Android requires requestFeature before the dialog's content is set, which is why the
            // title bar is removed here when the dialog is created rather than later.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public Context context() {
        return this.getContext();
    }


    @Override
    public BaseActivity activity() {
        // The host must be a BaseActivity, or this cast throws ClassCastException; the forwarding
        // methods below call it with no null check, so they need the fragment to be attached.
        return (BaseActivity) getActivity();
    }

    @Override
    public void showErrorDialog(String message) {
        this.activity()
            .showErrorDialog(message);
    }

    @Override
    public void showMessageDialog(String message) {
        this.activity()
            .showMessageDialog(message);
    }

    @Override
    public void showMessageDialog(String message, Func dismissAction) {
        this.activity()
            .showMessageDialog(message, dismissAction);
    }

    @Override
    public void showMessageDialog(int messageRes) {
        this.activity()
            .showMessageDialog(messageRes);
    }

    @Override
    public void showMessageDialog(int messageRes, Func dismissAction) {
        this.activity()
            .showMessageDialog(messageRes, dismissAction);
    }

    @Override
    public void showWarningDialog(String message) {
        this.activity()
            .showWarningDialog(message);
    }

    @Override
    public void showRetryDialog(Func retryFunc,
                                Func cancelFunc) {
        this.activity()
            .showRetryDialog(retryFunc, cancelFunc);
    }

    @Override
    public void hideError() {
        this.activity()
            .hideError();
    }

    @Override
    public void showLoadingDialog(String message) {
        this.activity()
            .showLoadingDialog(message);
    }

    @Override
    public void hideLoadingDialog() {
        this.activity()
            .hideLoadingDialog();
    }

    @Override
    public void hideDialogs() {
        this.activity()
            .hideDialogs();
    }

    @Override
    public void showWarningDialog(int messageRes) {
        this.activity()
            .showWarningDialog(messageRes);
    }

    @Override
    public void showErrorDialog(int messageRes) {
        this.activity()
            .showErrorDialog(messageRes);
    }

    @Override
    public void showLoadingDialog(int messageRes) {
        this.activity()
            .showLoadingDialog(messageRes);
    }

    @Override
    public BaseDialogFrag dialogFragment() {
        // Exactly one of dialogFragment and fragment returns this instance, which tells a BaseView
        // caller what kind of host it holds; BaseFragment returns the opposite pair.
        return this;
    }

    @Override
    public BaseFragment fragment() {
        return null;
    }

    @Override
    public BasePresenter basePresenter() {
        return presenter;
    }

    @Override
    public void toast(int resId) {
        this.activity()
            .toast(resId);
    }

    @Override
    public void toast(String message) {
        this.activity()
            .toast(message);
    }

    /**
     * Callback to run after the dialog is dismissed; null means nothing extra happens.
     */
    private Func onDismissListener;

    /**
     * Returns this so a listener can be chained, as in frag.show(ctx).onDismissListener(f);
     * setting it after show still works because dismissal happens later.
     */
    public BaseDialogFrag<T> show(Context context) {
        new Navigator(context).showDialogFragment(this);
        return this;
    }

    public BaseDialogFrag<T> onDismissListener(Func onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The framework's dismissal runs first, so the listener sees a dialog that has already
        // closed.
        super.onDismiss(dialog);
        if (onDismissListener != null) onDismissListener.call();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Asks the host activity to hide its dialogs and its loading dialog, so none of them stays
        // open while this dialog is paused.
        this.hideDialogs();
        this.hideLoadingDialog();
    }
}
