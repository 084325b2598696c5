package com.quavotia.lib_jmessage.bean;

/**
 * EventBus event: the driver picked / added a quick-reply phrase to send.
 */
public class EventQuickWords {

    private final String text;

    public EventQuickWords(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
