/*
 * Pops every fragment back stack entry; a null name with POP_BACK_STACK_INCLUSIVE selects the
 * whole stack.
 */
package com.lanlera.shareapps.shared.util;

import android.support.v4.app.FragmentManager;

public class BackStackUtil {
    public static void clearBackStackOfFragments(FragmentManager manager){
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
