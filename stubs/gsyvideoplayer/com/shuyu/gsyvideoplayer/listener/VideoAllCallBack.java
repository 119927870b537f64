// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java, not served): the player's
// callbacks; the called members only.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);
}
