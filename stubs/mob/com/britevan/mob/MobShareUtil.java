// Stand-in for the app's front to the Mob share SDK (com.britevan.mob.MobShareUtil), which can't be
// had: no share platform (WeChat, QQ) is on this host, so a share goes nowhere.
package com.britevan.mob;

import android.util.Log;

public class MobShareUtil {
    private static final MobShareUtil INSTANCE = new MobShareUtil();

    public static MobShareUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Shares item id of the given kind to platform ("wx", "wchat", "qq" or "qzone").
     */
    public void share(int type, int shareType, long id, String platform) {
        Log.i("MobShareUtil", "share " + type + "/" + shareType + "/" + id + " to " + platform + ": no share platform here");
    }
}
