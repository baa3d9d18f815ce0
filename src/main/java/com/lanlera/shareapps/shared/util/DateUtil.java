/*
 * Formats epoch milliseconds as MM/dd/yyyy with the US locale, in the default time zone, using a
 * fresh formatter each call.
 */
package com.lanlera.shareapps.shared.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String formatDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        return simpleDateFormat.format(new Date(time));
    }

}
