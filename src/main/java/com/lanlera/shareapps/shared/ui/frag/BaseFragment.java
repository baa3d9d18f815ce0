/*
 * Base for screen fragments that pairs an optional presenter and an optional observer with the
 * host BaseActivity. In onCreate the subclass's initDagger must assign presenter and observer; a
 * non-null presenter then gets the intent extras, the Rx lifecycle and init, in that order, and a
 * non-null observer gets the lifecycle too. The view is inflated from resourceLayout, bound by
 * ButterKnife and handed to bindUi and doOnViewCreated. On resume the fragment registers its
 * event-bus subscriber with the activity and may refresh the toolbar, which reads the toolbar hook
 * methods here; onDestroy unregisters the subscriber. The BaseView dialog and toast calls forward
 * to the activity only while one is attached.
 */
package com.lanlera.shareapps.shared.ui.frag;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lanlera.shareapps.shared.ui.activity.BaseActivity;
import com.lanlera.shareapps.shared.ui.observer.BaseObserver;
import com.lanlera.shareapps.shared.ui.presenter.BasePresenter;
import com.lanlera.shareapps.shared.ui.view.BaseView;
import com.lanlera.shareapps.shared.util.Func;
import com.lanlera.shareapps.shared.util.KeyboardUtil;
import com.lanlera.shareapps.shared.util.toolbar.ToolbarActionCompatible;
import com.lanlera.shareapps.shared.util.toolbar.ToolbarCompatible;
import com.lanlera.shareapps.shared.util.toolbar.ToolbarOptionsMenu;
import com.lanlera.shareapps.shared.util.toolbar.ToolbarUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseFragment<P extends BasePresenter, O extends BaseObserver>
    extends RxFragment implements BaseView {
    /**
     * Left null here; initDagger is expected to set it, otherwise the presenter steps in onCreate
     * are skipped.
     */
    public P presenter;
    /**
     * Optional like the presenter; only its lifecycle is set by this class.
     */
    protected O observer;


    protected abstract void initDagger();

    protected abstract void injectPresenter(P presenter);

    protected abstract void bindUi();

    protected abstract void doOnViewCreated();


    public abstract int resourceLayout();


    // toolbar settings, override if you have a toolbar to manage
    public String toolbarTitle() {
        // Null by default, meaning the subclass supplies no title.
        return null;
    }

    public int toolbarBackBtnVisibility() {
        return View.VISIBLE;
    }

    public boolean toolbarShouldGoBack() {
        return true;
    }

    // override backButton with an action,use if you have toolbar to manage
    public boolean toolbarOverrideBackBtnAction() {
        return false;
    }

    /**
     * 0 by default, which is never a valid resource id, so by default no menu resource is given.
     */
    public int toolbarOptionsMenuRes() {
        return 0;
    }

    /**
     * No-op hook, left for subclasses that need to handle the options menu.
     */
    public void toolbarOptionsMenu(ToolbarOptionsMenu toolbarOptionsMenu) {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the null checks below, since it is the only place the presenter and
        // observer are assigned.
        initDagger();
        if (presenter != null) {
            presenter.intentData(getActivity().getIntent().getExtras());
            presenter.setLifecycle(this.lifecycle());
            presenter.init();
        }
        // The observer gets the lifecycle with or without a presenter.
        if (observer != null)
            observer.setLifecycle(this.lifecycle());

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
        try {
            bindUi();
            doOnViewCreated();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (this.activity() != null) {
            // Registers with true on every resume, passing whatever subscribeEventBus returns,
            // which is null unless a subclass overrides it.
            this.activity().registerEventBus(true, subscribeEventBus());
        }

        // Inside a ViewPager, neighbouring pages resume too; only the page with the visible hint,
        // which is true by default outside pagers, touches the shared toolbar.
        if (getUserVisibleHint())
            invalidateToolbar();

    }

    /**
     * Override to return the object that should receive bus events; the same instance must come
     * back on each call so the unregister in onDestroy matches the register in onResume.
     */
    protected Object subscribeEventBus() {
        return null;
    }

    /**
     * Protected so a subclass can call it again, for example when its page becomes visible later.
     */
    protected void invalidateToolbar() {
        if (this instanceof ToolbarCompatible) {
            ToolbarUtil.setToolbar((AppCompatActivity) getActivity(), (ToolbarCompatible) this);
        }

        if (this instanceof ToolbarActionCompatible) {
            ToolbarUtil.setToolbarAction((AppCompatActivity) getActivity(), (ToolbarActionCompatible) this);
        }
    }


    @Override
    public Context context() {
        return this.getContext();
    }


    @Override
    public BaseActivity activity() {
        // Throws ClassCastException if the host is not a BaseActivity, and returns null once the
        // fragment is detached.
        return (BaseActivity) getActivity();
    }


    @Override
    public void showErrorDialog(String message) {
        // Each forwarding method checks for an activity first, so calls made after detach are
        // dropped without effect.
        if (this.activity() != null)
            this.activity()
                    .showErrorDialog(message);
    }

    @Override
    public void showRetryDialog(Func retryFunc,
                                Func cancelFunc) {
        if (this.activity() != null)
            this.activity()
                    .showRetryDialog(retryFunc, cancelFunc);
    }


    @Override
    public void hideError() {
        if (this.activity() != null)
            this.activity()
                    .hideError();
    }

    @Override
    public void showLoadingDialog(String message) {
        if (this.activity() != null)
            this.activity()
                    .showLoadingDialog(message);
    }

    @Override
    public void showMessageDialog(String message) {
        if (this.activity() != null)
            this.activity()
                    .showMessageDialog(message);
    }

    @Override
    public void showMessageDialog(String message, Func dismissAction) {
        if (this.activity() != null)
            this.activity()
                    .showMessageDialog(message, dismissAction);
    }

    @Override
    public void showMessageDialog(int messageRes) {
        if (this.activity() != null)
            this.activity()
                    .showMessageDialog(messageRes);
    }

    @Override
    public void showMessageDialog(int messageRes, Func dismissAction) {
        if (this.activity() != null)
            this.activity()
                    .showMessageDialog(messageRes, dismissAction);
    }

    @Override
    public void showWarningDialog(String message) {
        if (this.activity() != null)
            this.activity()
                    .showWarningDialog(message);
    }

    @Override
    public void hideLoadingDialog() {
        if (this.activity() != null)
            this.activity()
                    .hideLoadingDialog();
    }

    @Override
    public void hideDialogs() {
        if (this.activity() != null)
            this.activity()
                    .hideDialogs();
    }

    @Override
    public void showWarningDialog(int messageRes) {
        if (this.activity() != null)
            this.activity()
                    .showWarningDialog(messageRes);
    }

    @Override
    public void showErrorDialog(int messageRes) {
        if (this.activity() != null)
            this.activity()
                    .showErrorDialog(messageRes);
    }

    @Override
    public void showLoadingDialog(int messageRes) {
        if (this.activity() != null)
            this.activity()
                    .showLoadingDialog(messageRes);
    }


    @Override
    public BaseDialogFrag dialogFragment() {
        // The inverse of BaseDialogFrag: this returns null and fragment() returns this.
        return null;
    }

    @Override
    public BaseFragment fragment() {
        return this;
    }

    @Override
    public BasePresenter basePresenter() {
        return presenter;
    }

    @Override
    public void toast(int resId) {
        if (this.activity() != null)
            this.activity()
                    .toast(resId);
    }

    @Override
    public void toast(String message) {
        if (this.activity() != null)
            this.activity()
                    .toast(message);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unlike the forwarding methods, this line has no null check: it reads the activity
        // directly and passes its focused view, which may be null, to KeyboardUtil.
        KeyboardUtil.toggle(false, getActivity().getCurrentFocus());
        this.hideDialogs();
        this.hideLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.activity() != null) {
            // Calls subscribeEventBus again, so the unregister only matches the earlier
            // registration if the hook returns the same object both times.
            this.activity().registerEventBus(false, subscribeEventBus());
        }
    }


    public void callOnBackPressed() {
        // Back navigation is delegated to the activity and is skipped when none is attached.
        if (this.activity() != null)
            this.activity()
                    .callOnBackPressed();
    }

}
