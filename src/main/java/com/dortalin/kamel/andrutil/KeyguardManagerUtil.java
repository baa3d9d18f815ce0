package com.dortalin.kamel.andrutil;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;

public final class KeyguardManagerUtil extends ContextWrapper {
    public KeyguardManagerUtil(Context base) {
        super(base);
    }

    /**
     * check whether the keyguard restricts input
     * @return true if the screen is locked
     */
    @SuppressWarnings("unused")
    public boolean isScreenLocked() {
        KeyguardManager myKM =
                (KeyguardManager) this.getSystemService(Context.KEYGUARD_SERVICE);
        // If the keyguard service is unavailable, the screen is reported as unlocked.
        return myKM != null && myKM.inKeyguardRestrictedInputMode();
    }
}
