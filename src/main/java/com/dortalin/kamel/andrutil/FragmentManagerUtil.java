package com.dortalin.kamel.andrutil;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public final class FragmentManagerUtil {
    /**
     * get active fragment form manager
     * @param fragmentManager fragment manager
     * @return active fragment, or null if the back stack is empty
     */
    @SuppressWarnings("unused")
    public static Fragment getActiveFragment(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return null;
        }
        // Assumes each back stack entry was named with its fragment's tag. If not,
        // findFragmentByTag returns null.
        String tag = fragmentManager.getBackStackEntryAt(fragmentManager
                .getBackStackEntryCount() - 1).getName();
        return fragmentManager.findFragmentByTag(tag);
    }
}
