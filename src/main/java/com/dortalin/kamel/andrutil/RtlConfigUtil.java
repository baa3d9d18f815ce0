package com.dortalin.kamel.andrutil;

import com.dortalin.kamel.andrutil.init.Andrutil;

public final class RtlConfigUtil {

    /**
     * Direction comes from the is_right_to_left boolean resource of the app that set Andrutil's
     * context.
     */
    public static boolean isRtl() {
        return Andrutil.instance().applicationContext.getResources().getBoolean(R.bool.is_right_to_left);
    }
}
