/*
 * Empties a fragment back stack, printing any thrown exception instead of passing it to the
 * caller.
 */
package com.dortalin.kamel.andrutil;

import android.support.v4.app.FragmentManager;

public class BackStackUtil {
    @SuppressWarnings("all")
    public static void clearBackStackOfFragments(FragmentManager fragmentManager) {
        try {
            // A null name with the inclusive flag pops every entry rather than stopping at a named
            // one.
            fragmentManager.popBackStack(null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
