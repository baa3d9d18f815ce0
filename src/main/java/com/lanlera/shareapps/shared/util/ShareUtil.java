/*
 * Opens the system share chooser for an app entry. The text names the app and its package and ends
 * with this app's name; when a file path is given, the attachment wording is used and the file is
 * added as a stream. A missing receiver is reported with a toast.
 */
package com.lanlera.shareapps.shared.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.lanlera.shareapps.R;
import com.lanlera.shareapps.ui.main.App;

public class ShareUtil {
    public static void shareApp(App item, String share, String path, Context context) {
        StringBuilder shareBody = new StringBuilder();
        // A path counts only if longer than one character, so null, "" and "/" all share text
        // only.
        if (path != null && path.length() > 1) {
            shareBody.append(context.getString(R.string.share_one) + item.appName + "\"," + "\n"
                    + context.getString(R.string.share_two_attachment) + item.packageName + " " + "\n"
                    + context.getString(R.string.share_three) + " " + context.getString(R.string.app_name));
        } else {
            shareBody.append(context.getString(R.string.share_one) + item.appName + "\"," + "\n"
                    + context.getString(R.string.share_two) + item.packageName + "\n"
                    + context.getString(R.string.share_three) + " " + context.getString(R.string.app_name));
        }
        Intent shareSub = new Intent(Intent.ACTION_SEND);
        // Title and subject are the share argument followed by app_name inside angle brackets.
        shareSub.putExtra(Intent.EXTRA_TITLE, share + "<" + context.getString(R.string.app_name) + ">");
        shareSub.putExtra(Intent.EXTRA_SUBJECT, share + "<" + context.getString(R.string.app_name) + ">");
        shareSub.putExtra(Intent.EXTRA_TEXT, shareBody.toString());
        if (path != null && path.length() > 1) {
            shareSub.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + path));
        }
        shareSub.setType("text/plain");
        Intent chooser = Intent.createChooser(shareSub, context.getString(R.string.share_chooser));
        if (chooser != null) {
            try {
                context.startActivity(chooser);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getString(R.string.share_error), Toast.LENGTH_LONG).show();
            }
        }
    }
}
