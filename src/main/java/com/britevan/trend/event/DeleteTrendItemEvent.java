/*
 * Carries a deleted dynamic over EventBus. getInstance wraps the given dynamic in a new event on
 * each call, and the grid that subscribes removes the item by its id.
 */
package com.britevan.trend.event;

import com.britevan.buscommon.modelvo.ApiUserVideo;

/**
 * Posted when a dynamic was deleted from the full-screen player, so the lists showing it drop it.
 */
public class DeleteTrendItemEvent {
    public ApiUserVideo apiUserVideo;

    public static DeleteTrendItemEvent getInstance(ApiUserVideo apiUserVideo) {
        DeleteTrendItemEvent event = new DeleteTrendItemEvent();
        event.apiUserVideo = apiUserVideo;
        return event;
    }
}
