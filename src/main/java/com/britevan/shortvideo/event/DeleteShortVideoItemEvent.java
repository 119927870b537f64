/*
 * Carries the deleted video as given. Receivers read it from the public field, which nothing here
 * checks for null.
 */
package com.britevan.shortvideo.event;

import com.britevan.libuser.model.ApiShortVideoDto;

/**
 * Posted when a short video was deleted, so the lists that show it remove it (matched by id).
 */
public class DeleteShortVideoItemEvent {
    public ApiShortVideoDto appShortVideo;

    public DeleteShortVideoItemEvent(ApiShortVideoDto appShortVideo) {
        this.appShortVideo = appShortVideo;
    }
}
