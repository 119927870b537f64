// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java, not served): the callbacks with
// empty bodies, to override the ones wanted.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }
}
