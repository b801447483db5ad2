/*
 * Carries an event type code plus one payload chosen by the constructor used, while the other
 * payload keeps its default: 0 for the int, null for the string. Fields stay changeable through
 * setters, and getEventStringValue hides a null string as "".
 */
package com.dalsarix.jszgz.entity.event;

/*****
 * 自定义事件，带事件类型及可选的整数或字符串值
 */
public class CustomEvent {
    private String eventStringValue;
    private int eventIntValue;
    private int eventType;

    /**
     * Sets only the type, so getEventIntValue returns 0 and getEventStringValue returns "" until a
     * setter runs.
     */
    public CustomEvent(int eventType) {
        this.eventType = eventType;
    }

    public CustomEvent(int eventType, int eventIntValue) {
        this.eventIntValue = eventIntValue;
        this.eventType = eventType;
    }

    public CustomEvent(int eventType, String eventStringValue) {

        this.eventStringValue = eventStringValue;
        this.eventType = eventType;
    }

    public int getEventIntValue() {
        return eventIntValue;
    }

    public String getEventStringValue() {
        return eventStringValue == null ? "" : eventStringValue;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventIntValue(int eventIntValue) {
        this.eventIntValue = eventIntValue;
    }

    public void setEventStringValue(String eventStringValue) {
        this.eventStringValue = eventStringValue;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
