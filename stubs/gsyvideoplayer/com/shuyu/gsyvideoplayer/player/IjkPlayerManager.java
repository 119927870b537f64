// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java, not served): the ijkplayer kernel's
// settings; the called members only.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    private static int sLogLevel;

    /**
     * The value is stored and never read in this stub. In the library it sets ijkplayer's log
     * level.
     */
    public static void setLogLevel(int logLevel) {
        sLogLevel = logLevel;
    }
}
