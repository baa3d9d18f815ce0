/*
 * Immutable event that carries only a Tag naming which of two kinds it is.
 */
package com.lanlera.shareapps.shared.ui.eventbus;

public class Event {
    private final Tag tag;

    public Event(Tag tag) {
        this.tag = tag;
    }


    public Tag getTag() {
        return tag;
    }

    public enum Tag{
        SHARE_APP,UNINSTALLED_APP
    }
}
