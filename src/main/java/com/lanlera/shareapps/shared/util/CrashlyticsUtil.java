/*
 * Records a throwable in Crashlytics as a non-fatal event, first logging a text line with its
 * message and cause so that line accompanies the report.
 */
package com.lanlera.shareapps.shared.util;

import com.crashlytics.android.Crashlytics;

public final class CrashlyticsUtil {
    public static void logToCrashlytics(Throwable e) {
        String loggedMessage = "Explicit exception: There is an unhandled Http exception has "
                + "been caught,please try to handle it as soon as possible.\n"
                + "Exception message:" + e.getMessage() + "\n"
                + "Cause:" + e.getCause();

        Crashlytics.getInstance().core.log(loggedMessage);
        Crashlytics.getInstance().core.logException(e);
    }
}
