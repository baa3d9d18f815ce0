package com.lanlera.shareapps.shared.ui.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one way onto the default EventBus.
 */
public final class EventBusUtil {

    /**
     * Screens register on every resume, so a subscriber that is already registered is left as it
     * is: EventBus refuses a second registration.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber))
            EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
