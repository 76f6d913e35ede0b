/*
 * Carries a long event value and an int number as public, mutable fields.
 */
package com.velvolor.drgourd.eventbus;

public class CommunityEvent {
    public long event;
    public int number;

    public CommunityEvent(long event, int number) {
        this.event = event;
        this.number = number;
    }
}
