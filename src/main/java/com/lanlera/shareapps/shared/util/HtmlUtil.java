/*
 * Strips HTML to plain text by parsing it into a Spanned and keeping only its characters, using
 * the legacy-mode overload on Android N and newer.
 */
package com.lanlera.shareapps.shared.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public final class HtmlUtil {

    public static String textFromHtml(String text) {
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(text);
        }
        return spanned.toString();
    }

}
