/*
 * Pairs a fixed Event.Tag with a payload of any type T, so an event-bus receiver can check the tag
 * before using the object.
 */
package com.lanlera.shareapps.shared.ui.eventbus;

public class EventBusObj<T> {
    private final Event.Tag eventTag;
    /**
     * Unlike the tag, the payload is not final and can be replaced through setObj after
     * construction.
     */
    private T obj;

    public EventBusObj(T obj, Event.Tag eventTag) {
        this.eventTag = eventTag;
        this.obj = obj;
    }


    public Event.Tag tag() {
        return eventTag;
    }


    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }
}
