/*
 * Shows a long snackbar with white, horizontally centered text and its action view hidden,
 * reaching both views by the support library's snackbar_text and snackbar_action ids.
 */
package com.lanlera.shareapps.shared.util;

import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanlera.shareapps.R;

public final class SnackBarUtil {

    public static void show(View view, String text) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();

        TextView textView = sbView.findViewById(R.id.snackbar_text);
        TextView actionTextView = sbView.findViewById(R.id.snackbar_action);

        actionTextView.setVisibility(View.GONE);

        textView.setTextColor(Color.WHITE);

        // setTextAlignment exists only from API 17, so older devices center by gravity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        } else {
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        snackbar.show();
    }

}
