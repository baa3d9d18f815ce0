/*
 * Unwraps a Parceler-wrapped extra stored under the key "default_intent_parcelable"; the caller's
 * expected type fixes T, unchecked.
 */
package com.lanlera.shareapps.shared.util;

import android.content.Intent;
import android.os.Parcelable;

import org.parceler.Parcels;

public final class ParcelerUtil {
    public static <T> T parse(Intent intent) {
        Parcelable parcelable = intent.getParcelableExtra("default_intent_parcelable");
        return Parcels.unwrap(parcelable);
    }

}
