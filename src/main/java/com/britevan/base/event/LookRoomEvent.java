package com.britevan.base.event;

/**
 * Has no fields; the event type alone says a live room was looked into.
 */
public class LookRoomEvent {
}
