// Stand-in for Agora RTC 3.x (io.agora.rtc:full-sdk, whose native engine can't load on this host):
// the layout of the mixed stream pushed to the CDN.
package io.agora.rtc.live;

import java.util.ArrayList;

public class LiveTranscoding {
    public int width;
    public int height;
    public int videoBitrate;
    private final ArrayList<TranscodingUser> users = new ArrayList<>();

    public static class TranscodingUser {
        public int uid;
        public int x;
        public int y;
        public int width;
        public int height;
        public int zOrder;
        public int audioChannel;
    }

    public int addUser(TranscodingUser user) {
        users.add(user);
        return 0;
    }

    public final ArrayList<TranscodingUser> getUsers() {
        return users;
    }
}
