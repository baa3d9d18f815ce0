/*
 * Reports whether the keyguard is currently restricting input, returning false when the keyguard
 * service is unavailable; needs MyApp's context to be set.
 */
package com.lanlera.shareapps.shared.util;

import android.app.KeyguardManager;
import android.content.Context;

public final class KeyguardManagerUtil {

    public static boolean isScreenLocked() {
        KeyguardManager keyguardManager = (KeyguardManager) MyApp.getContext().getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager == null)
            return false;

        return keyguardManager.inKeyguardRestrictedInputMode();
    }
}
