/*
 * Yes/no confirmation dialog fragment. newInstance stores a message and a Boolean callback. The
 * message is shown once the view is created, and either button reports its choice through the
 * callback before the dialog dismisses itself.
 */
package com.lanlera.shareapps.shared.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlera.shareapps.R;
import com.lanlera.shareapps.shared.listener.Callback;
import com.lanlera.shareapps.shared.ui.frag.BaseDialogFrag;
import com.lanlera.shareapps.shared.ui.presenter.BasePresenter;

import javax.inject.Inject;

public class ConfirmDialogFrag extends BaseDialogFrag
{
	private Callback<Boolean> callback;
	private String message;

	/**
	 * Assigned by ConfirmDialogFrag_ViewBinding, so it must not be private.
	 */
	@BindView(R.id.tv_message) TextView tv_message;

	public static ConfirmDialogFrag newInstance(String message, Callback<Boolean> callback)
	{
		ConfirmDialogFrag frag = new ConfirmDialogFrag();
		frag.setMessage(message);
		frag.setCallback(callback);

		return frag;
	}

	/**
	 * The presenter passed in is ignored, and this dialog keeps no presenter.
	 */
	@Override
	@Inject
	public void injectPresenter(BasePresenter basePresenter){

	}

	@Override
	public int resourceLayout()
	{
		return R.layout.frag_dialog_confirm;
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
	protected void doOnViewCreated()
	{
		// Reads the message set by newInstance; it runs after view binding, so tv_message is
		// already assigned.
		tv_message.setText(message);
	}

	@OnClick({ R.id.btn_confirm, R.id.btn_close }) public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.btn_confirm:
				// A null callback is allowed; the button then only dismisses. Confirm reports true
				// and close reports false.
				if (callback != null)
					callback.call(true);
				dismiss();
				break;

			case R.id.btn_close:
				if (callback != null)
					callback.call(false);
				dismiss();
				break;
		}
	}

	public void setCallback(Callback<Boolean> callback)
	{
		this.callback = callback;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}
}
