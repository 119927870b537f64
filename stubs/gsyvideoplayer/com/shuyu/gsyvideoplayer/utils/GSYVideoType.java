// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java, not served): the players' shared
// display settings; the called members only.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int sShowType;

    /**
     * The value is stored and never read in this stub. In the library it sets how every player
     * scales its video.
     */
    public static void setShowType(int type) {
        sShowType = type;
    }
}
