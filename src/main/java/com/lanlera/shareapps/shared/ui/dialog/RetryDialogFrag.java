/*
 * Retry prompt dialog fragment holding two optional callbacks. The retry button runs the retry
 * callback and the close button runs the close callback, and each then dismisses the dialog.
 */
package com.lanlera.shareapps.shared.ui.dialog;

import android.view.View;

import butterknife.OnClick;

import com.lanlera.shareapps.R;
import com.lanlera.shareapps.shared.ui.frag.BaseDialogFrag;
import com.lanlera.shareapps.shared.ui.presenter.BasePresenter;
import com.lanlera.shareapps.shared.util.Func;

public class RetryDialogFrag extends BaseDialogFrag
{
	private Func retryCallback;
	private Func closeCallback;

	public void setRetryCallback(Func retryCallback)
	{
		this.retryCallback = retryCallback;
	}

	public void setCloseCallback(Func closeCallback)
	{
		this.closeCallback = closeCallback;
	}

	/**
	 * The one-argument form leaves the close callback null, so closing only dismisses.
	 */
	public static RetryDialogFrag newInstance(Func retryCallback)
	{
		return newInstance(retryCallback, null);
	}

	public static RetryDialogFrag newInstance(Func retryCallback, Func closeCallback)
	{
		RetryDialogFrag frag = new RetryDialogFrag();
		frag.setRetryCallback(retryCallback);
		frag.setCloseCallback(closeCallback);
		return frag;
	}

	@Override
	protected void bindUi()
	{

	}

	@Override
	protected void initDagger()
	{

	}

	@Override
	public void injectPresenter(BasePresenter basePresenter){

	}

	@Override
	public int resourceLayout()
	{
		return R.layout.frag_dialog_retry;
	}

	/**
	 * There is no view state to fill; the buttons are wired by RetryDialogFrag_ViewBinding.
	 */
	@Override
	protected void doOnViewCreated()
	{

	}

	@OnClick({ R.id.btn_retry, R.id.btn_close }) public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.btn_retry:
				// A null callback is skipped. The callback runs before dismiss, so it executes
				// while the dialog is still shown.
				if (retryCallback != null)
					retryCallback.call();
				dismiss();
				break;

			case R.id.btn_close:
				if (closeCallback != null)
					closeCallback.call();
				dismiss();
		}
	}
}
