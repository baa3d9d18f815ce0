/*
 * Dialog fragment that shows one message, coloured by its type, and closes through its own button,
 * then runs an optional callback. newInstance writes the fields straight onto the new instance
 * before it is shown, and doOnViewCreated reads them once the view is bound. onDismiss records the
 * dismissal so that isSameMessage lets callers tell whether a dialog with the same text is still
 * up.
 */
package com.lanlera.shareapps.shared.ui.dialog;

import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlera.shareapps.R;
import com.lanlera.shareapps.shared.ui.frag.BaseDialogFrag;
import com.lanlera.shareapps.shared.ui.presenter.BasePresenter;
import com.lanlera.shareapps.shared.util.Func;

/**
 * Shows one message, an info, an error or a warning, with a close button that runs the optional
 * Func.
 */
public class InfoDialogFrag extends BaseDialogFrag
{
	public enum MessageType
	{
		INFO, EXCEPTION, WARNING
	}

	private MessageType messageType;
	private String message;
	private Func closeCallback;
	/**
	 * Set in onDismiss and never cleared, so once closed this instance never matches isSameMessage
	 * again.
	 */
	private boolean dismissed;

	@BindView(R.id.tv_message) TextView tv_message;

	public static InfoDialogFrag newInstance(MessageType messageType, String message, boolean isCancelAble, Func closeCallback)
	{
		InfoDialogFrag frag = new InfoDialogFrag();
		frag.messageType = messageType;
		frag.message = message;
		frag.closeCallback = closeCallback;
		frag.setCancelable(isCancelAble);
		return frag;
	}

	/**
	 * True while this dialog has not been dismissed and holds the same text.
	 */
	public boolean isSameMessage(String message)
	{
		// TextUtils.equals counts two nulls as equal. While a dialog showing "Saved" is still up,
		// isSameMessage("Saved") is true; after it is closed it is false.
		return !dismissed && TextUtils.equals(this.message, message);
	}

	@Override
	public int resourceLayout()
	{
		return R.layout.frag_dialog_info;
	}

	@Override
	protected void initDagger()
	{

	}

	@Override
	public void injectPresenter(BasePresenter basePresenter)
	{

	}

	@Override
	protected void bindUi()
	{

	}

	@Override
	protected void doOnViewCreated()
	{
		tv_message.setText(message);
		// INFO leaves the layout's own text colour, and only EXCEPTION and WARNING change it.
		if (messageType == MessageType.EXCEPTION)
			tv_message.setTextColor(ContextCompat.getColor(getContext(), R.color.message_error));
		else if (messageType == MessageType.WARNING)
			tv_message.setTextColor(ContextCompat.getColor(getContext(), R.color.message_warning));
	}

	@OnClick(R.id.btn_close) public void onClick(View view)
	{
		// The callback runs after the dismissal is requested. A null closeCallback means the
		// button only dismisses.
		dismiss();
		if (closeCallback != null)
			closeCallback.call();
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		// The flag is raised before the base class handles the dismissal.
		dismissed = true;
		super.onDismiss(dialog);
	}
}
