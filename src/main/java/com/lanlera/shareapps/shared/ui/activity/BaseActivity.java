/*
 * Base activity that sets up a screen in a fixed order in onCreate: layout, the subclass's
 * dependency injection, presenter hand-off, view binding, the subclass's own setup, then the
 * toolbar. Dialog and toast calls are forwarded to a BaseViewImpl built around this activity. The
 * presenter and observer receive the activity's lifecycle stream. The event-bus subscriber is
 * registered in onResume and unregistered in onDestroy, where open dialogs are also hidden and the
 * observer is unregistered.
 */
package com.lanlera.shareapps.shared.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.lanlera.shareapps.shared.ui.eventbus.EventBusUtil;
import com.lanlera.shareapps.shared.ui.frag.BaseDialogFrag;
import com.lanlera.shareapps.shared.ui.frag.BaseFragment;
import com.lanlera.shareapps.shared.ui.observer.BaseObserver;
import com.lanlera.shareapps.shared.ui.presenter.BasePresenter;
import com.lanlera.shareapps.shared.ui.view.BaseView;
import com.lanlera.shareapps.shared.ui.view.BaseViewImpl;
import com.lanlera.shareapps.shared.util.Func;
import com.lanlera.shareapps.shared.util.ParcelerUtil;
import com.lanlera.shareapps.shared.util.SharedPref;
import com.lanlera.shareapps.shared.util.toolbar.ToolbarActionCompatible;
import com.lanlera.shareapps.shared.util.toolbar.ToolbarCompatible;
import com.lanlera.shareapps.shared.util.toolbar.ToolbarOptionsMenu;
import com.lanlera.shareapps.shared.util.toolbar.ToolbarUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public abstract class BaseActivity<P extends BasePresenter, O extends BaseObserver> extends RxAppCompatActivity implements BaseView
{
	/**
	 * Filled by BaseActivity_MembersInjector from its SharedPref provider; it is package-private
	 * so that the injector can assign it directly.
	 */
	@Inject SharedPref pref;

	private BaseViewImpl baseViewImpl;

	/**
	 * Nullable; onCreate reads it right after initDagger returns, so it must be assigned by then
	 * to receive the intent extras, the lifecycle and the init call.
	 */
	public P presenter;
	/**
	 * Nullable like presenter; onCreate gives it the lifecycle only if it is set once initDagger
	 * returns, and onDestroy unregisters it.
	 */
	protected O observer;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Built before any subclass hook runs, so a dialog or toast shown from bindUi or
		// doOnCreate already has a delegate.
		baseViewImpl = new BaseViewImpl(this);

		// A layout id of 0 means the subclass supplies no layout; both setContentView and the
		// ButterKnife bind below are then skipped, so resourceLayout must return the same value
		// each time.
		if (resourceLayout() != 0)
			setContentView(resourceLayout());

		// Runs after the content view exists; whatever the subclass assigns here decides whether
		// the presenter and observer checks below pass.
		initDagger();

		// With no presenter, the intent extras are not handed on; the observer gets the lifecycle
		// either way.
		if (presenter != null)
		{
			// getExtras returns null when the intent carries none, so intentData must accept null;
			// extras and lifecycle are set before init so init can use both.
			presenter.intentData(getIntent().getExtras());
			presenter.setLifecycle(lifecycle());
			presenter.init();
		}
		if (observer != null)
			observer.setLifecycle(lifecycle());

		// Views are bound only after setContentView, since ButterKnife looks them up in the
		// inflated layout.
		if (resourceLayout() != 0)
			ButterKnife.bind(this);
		// An exception from bindUi or doOnCreate is printed and swallowed, so creation still
		// completes; if bindUi throws, doOnCreate is skipped.
		try
		{
			bindUi();
			doOnCreate();
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		// Toolbar setup runs last, after view binding and the subclass hooks, even when those
		// hooks threw.
		invalidateToolbar();
	}

	protected abstract void initDagger();

	protected abstract void injectPresenter(P presenter);

	protected abstract int resourceLayout();

	protected abstract void bindUi();

	protected abstract void doOnCreate();

	/**
	 * Toolbar setup is opt-in by interface: only an activity implementing ToolbarCompatible or
	 * ToolbarActionCompatible reaches ToolbarUtil, and one implementing both gets both calls.
	 */
	protected void invalidateToolbar()
	{
		// set Toolbar if set
		if (this instanceof ToolbarCompatible)
			ToolbarUtil.setToolbar(this, (ToolbarCompatible) this);
		if (this instanceof ToolbarActionCompatible)
			ToolbarUtil.setToolbarAction(this, (ToolbarActionCompatible) this);
	}

	/**
	 * Overridable toolbar defaults: a menu resource of 0, back navigation on, and no override of
	 * the back button's action.
	 */
	public int toolbarOptionsMenuRes()
	{
		return 0;
	}

	public boolean toolbarShouldGoBack()
	{
		return true;
	}

	public boolean toolbarOverrideBackBtnAction()
	{
		return false;
	}

	public void toolbarOptionsMenu(ToolbarOptionsMenu menu)
	{
		// optional
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Runs on every resume; subscribeEventBus returns null by default, and registerEventBus
		// then does nothing.
		activity().registerEventBus(true, subscribeEventBus());
	}

	@Override
	protected void onDestroy()
	{
		// The event-bus subscriber, dialogs and the observer are released after super.onDestroy.
		// Any exception from the dialogs or the observer is printed and ignored.
		super.onDestroy();
		registerEventBus(false, subscribeEventBus());
		try
		{
			hideDialogs();
			hideLoadingDialog();

			if (observer != null)
				observer.unregister();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Call the super's onBackPressed.
	 * */
	public void callOnBackPressed()
	{
		// Goes straight to the parent class's back handling, bypassing any onBackPressed override
		// in a subclass.
		super.onBackPressed();
	}

	/**
	 * Get the parcel object passed by intent
	 */
	public <T> T parseParcelable()
	{
		return ParcelerUtil.parse(getIntent());
	}

	/**
	 * Get the parcel object passed by intent
	 */
	public <T> T parseParcelable(Intent intent)
	{
		return ParcelerUtil.parse(intent);
	}

	/** Dialog / Toast */
	@Override
	public void showErrorDialog(String message)
	{
		// Each dialog and toast method below forwards unchanged to baseViewImpl, which is only
		// built in onCreate, so none of them may be called before onCreate.
		baseViewImpl.showErrorDialog(message);
	}

	@Override
	public void showErrorDialog(int resId)
	{
		baseViewImpl.showErrorDialog(resId);
	}

	@Override
	public void showRetryDialog(Func retryCallBack, Func closeCallBack)
	{
		baseViewImpl.showRetryDialog(retryCallBack, closeCallBack);
	}

	@Override
	public void hideError()
	{
		baseViewImpl.hideError();
	}

	@Override
	public void showLoadingDialog(String message)
	{
		baseViewImpl.showLoadingDialog(message);
	}

	@Override
	public void showLoadingDialog(int resId)
	{
		baseViewImpl.showLoadingDialog(resId);
	}

	@Override
	public void showMessageDialog(String message)
	{
		baseViewImpl.showMessageDialog(message);
	}

	@Override
	public void showMessageDialog(String message, Func callback)
	{
		baseViewImpl.showMessageDialog(message, callback);
	}

	@Override
	public void showMessageDialog(int resId)
	{
		baseViewImpl.showMessageDialog(resId);
	}

	@Override
	public void showMessageDialog(int resId, Func callback)
	{
		baseViewImpl.showMessageDialog(resId, callback);
	}

	@Override
	public void showWarningDialog(String message)
	{
		baseViewImpl.showWarningDialog(message);
	}

	@Override
	public void showWarningDialog(int resId)
	{
		baseViewImpl.showWarningDialog(resId);
	}

	@Override
	public void hideLoadingDialog()
	{
		baseViewImpl.hideLoadingDialog();
	}

	@Override
	public void hideDialogs()
	{
		baseViewImpl.hideDialogs();
	}

	@Override
	public void toast(String message)
	{
		baseViewImpl.toast(message);
	}

	@Override
	public void toast(int resId)
	{
		baseViewImpl.toast(resId);
	}

	@Override
	public BaseFragment fragment()
	{
		// An activity is not a fragment, so both fragment accessors throw rather than return null;
		// for example, BaseRecyclerAdapter.fragment() fails here when the adapter's BaseView is an
		// activity.
		throw new RuntimeException("This is not a fragment, call activity() instead.");
	}

	@Override
	public BaseDialogFrag dialogFragment()
	{
		throw new RuntimeException("This is not a dialog fragment.");
	}

	@Override
	public BaseActivity activity()
	{
		return this;
	}

	@Override
	public Context context()
	{
		return this;
	}

	@Override
	public BasePresenter basePresenter()
	{
		// Returns null when the subclass set no presenter.
		return presenter;
	}

	/** Event Bus: registers the subscriber when register is true, otherwise unregisters it */
	public void registerEventBus(boolean register, Object subscriber)
	{
		// A null subscriber, the default from subscribeEventBus, makes both registering and
		// unregistering a no-op.
		if (subscriber == null)
			return;

		if (register)
			EventBusUtil.register(subscriber);
		else
			EventBusUtil.unregister(subscriber);
	}

	/**
	 * Subclasses return the object that should receive event-bus events; the default of null means
	 * no subscription.
	 */
	protected Object subscribeEventBus()
	{
		return null;
	}
}
