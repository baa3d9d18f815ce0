/*
 * MaterialDialog builder preset as a wait dialog, with a fixed loading title, the caller's message
 * and the caller's cancelability.
 */
package com.lanlera.shareapps.shared.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlera.shareapps.R;

public class LoadingDialog extends MaterialDialog.Builder
{
	public LoadingDialog(@NonNull Context context, String message, boolean isCancelAble)
	{
		super(context);

		title(context.getString(R.string.loading_wait));
		content(message);
		cancelable(isCancelAble);
		// true makes the progress indicator indeterminate, so the maximum of 0 is not used.
		progress(true, 0);
	}
}
