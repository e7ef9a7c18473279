package com.lorvenia.lbs.model.event_msg;

public class LoginEvent {
    /**
     * 各种各样的EventType Type
     */
    public static final int LoginTimeOut = 0;

    /**
     * EventType：标识这个类的标志
     */
    public int EventType;

    public int getEventType() {
        return EventType;
    }

    public void setEventType(int eventType) {
        EventType = eventType;
    }
}
