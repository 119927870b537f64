package com.britevan.shared.event;

/**
 * Posted on the default EventBus when the user has followed someone, so follow lists can refresh.
 */
public class AttentionChangedEvent {
}
