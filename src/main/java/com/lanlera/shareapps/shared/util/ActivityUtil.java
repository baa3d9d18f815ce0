/*
 * Returns an activity's content container, searching the window's decor view when the activity's
 * own lookup returns null.
 */
package com.lanlera.shareapps.shared.util;

import android.app.Activity;
import android.view.View;

public final class ActivityUtil {

    public static View rootView(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        if (view == null) {
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } else {
            return view;
        }
    }
}
