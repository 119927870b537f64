/*
 * Callback that a full-screen player uses to reach its host, either to close it or to report that
 * a dynamic was deleted.
 */
package com.britevan.trend.listener;

import com.britevan.buscommon.modelvo.ApiUserVideo;

/**
 * What the full-screen player asks of its host: close, or pass on that a dynamic was deleted.
 */
public interface TrendFinishCallBack {
    void isFinish();

    void deleteList(ApiUserVideo apiUserVideo, int itemPosition);
}
