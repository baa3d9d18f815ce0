/*
 * Finds the fragment tagged with the top back stack entry's name, or null if the stack is empty;
 * tags and entry names must match.
 */
package com.lanlera.shareapps.shared.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public final class FragmentManagerUtil {

    public static Fragment getActiveFragment(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return null;
        }
        String tag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
        return fragmentManager.findFragmentByTag(tag);
    }

}
