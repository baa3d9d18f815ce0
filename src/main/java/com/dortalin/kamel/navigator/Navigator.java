package com.dortalin.kamel.navigator;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Opens activities, fragments and dialog fragments from a context. Fragment work needs the context
 * to be a FragmentActivity.
 */
public class Navigator {
    private final Context context;

    public Navigator(Context context) {
        this.context = context;
    }

    public void navigateToActivity(Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }

    /**
     * Puts the fragment in NavigatorOptions' frameLayoutResource, in place of the one there.
     */
    public void navigateToFragment(Fragment fragment, boolean addToBackStack) {
        String tag = fragment.getClass().getName();
        FragmentTransaction transaction = fragmentManager().beginTransaction()
                .replace(NavigatorOptions.instance().frameLayoutResource, fragment, tag);
        if (addToBackStack)
            transaction.addToBackStack(tag);
        transaction.commit();
    }

    public void showDialogFragment(DialogFragment dialogFragment) {
        dialogFragment.show(fragmentManager(), dialogFragment.getClass().getName());
    }

    private FragmentManager fragmentManager() {
        return ((FragmentActivity) context).getSupportFragmentManager();
    }
}
