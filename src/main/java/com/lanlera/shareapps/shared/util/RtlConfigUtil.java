/*
 * Reads the app's is_right_to_left boolean resource through MyApp's context.
 */
package com.lanlera.shareapps.shared.util;

import com.lanlera.shareapps.R;

public class RtlConfigUtil {

    public static boolean isRtl() {
        return MyApp.getContext().getResources().getBoolean(R.bool.is_right_to_left);
    }

}
