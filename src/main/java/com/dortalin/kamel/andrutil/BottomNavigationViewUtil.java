/*
 * Turns off shifting mode on a BottomNavigationView by writing a private boolean field of its menu
 * view through reflection, then updating each item view to match. If the field cannot be found or
 * written, the error is logged and the item loop is skipped.
 */
package com.dortalin.kamel.andrutil;

import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.util.Log;

import java.lang.reflect.Field;

public final class BottomNavigationViewUtil {

    //bottom navigation animation fix
    public static void disableShiftMode(BottomNavigationView navigationView) {
        // Takes the menu view to be the first child of the navigation view.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);
        try {
            // getDeclaredField searches only the menu view's own class, so the field must be
            // declared there and not in a superclass.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            // Turns the accessibility override back off once the write is done.
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                // Each child is cast to an item view so its own shifting flag can be cleared too.
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                item.setShiftingMode(false);
                // set once again checked value, so view will be updated
                //noinspection RestrictedApi
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Log.e("BNVHelper", "Unable to get shift mode field", e);
        } catch (IllegalAccessException e) {
            Log.e("BNVHelper", "Unable to change value add shift mode", e);
        }
    }
}
