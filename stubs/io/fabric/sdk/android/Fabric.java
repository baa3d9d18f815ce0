package io.fabric.sdk.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Fabric, which no registry here serves: keeps the kits it is started with.
 */
public class Fabric {
    private static final Map<Class<?>, Object> kits = new HashMap<>();

    public static Fabric with(Context context, Object... kitsToStart) {
        for (Object kit : kitsToStart)
            kits.put(kit.getClass(), kit);
        return new Fabric();
    }

    public static <T> T getKit(Class<T> kitClass) {
        return kitClass.cast(kits.get(kitClass));
    }
}
