/*
 * Holds an event type code and an optional string payload, with no int payload. The string getter
 * turns null into "", so an event built with the type-only constructor reads back "".
 */
package com.dalsarix.jszgz.entity.event;

public class HomeEvent {
    private String eventStringValue;
    private int eventType;

    public HomeEvent(int eventType) {
        this.eventType = eventType;
    }

    public HomeEvent(int eventType, String eventStringValue) {

        this.eventStringValue = eventStringValue;
        this.eventType = eventType;
    }


    public String getEventStringValue() {
        return eventStringValue == null ? "" : eventStringValue;
    }

    public int getEventType() {
        return eventType;
    }


    public void setEventStringValue(String eventStringValue) {
        this.eventStringValue = eventStringValue;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
