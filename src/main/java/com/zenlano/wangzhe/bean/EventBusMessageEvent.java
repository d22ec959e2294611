/*
 * Carries a single message string that subscribers compare to decide what to do.
 */
package com.zenlano.wangzhe.bean;

/**
 * Posted on the EventBus; MainActivity redraws on "EVENT_REFRESH_USER".
 */
public class EventBusMessageEvent {
    private String mMessage;

    public EventBusMessageEvent(String message) {
        this.mMessage = message;
    }

    public String getmMessage() {
        return mMessage;
    }
}
