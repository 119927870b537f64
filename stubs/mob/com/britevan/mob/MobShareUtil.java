// Stand-in for the app's front to the Mob share SDK (com.britevan.mob.MobShareUtil), which can't be
// had: a WeChat share first asks the served WeChat SDK, which finds no WeChat on this host and so
// answers "not installed"; no other share platform (QQ) is here, so those shares go nowhere.
package com.britevan.mob;

import android.util.Log;

import com.britevan.base.activty.BaseApplication;
import com.britevan.util.utils.ToastUtil;

public class MobShareUtil {
    private static final MobShareUtil INSTANCE = new MobShareUtil();

    public static MobShareUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Shares item id of the given kind to platform ("wx", "wchat", "qq" or "qzone").
     */
    public void share(int type, int shareType, long id, String platform) {
        if (("wx".equals(platform) || "wchat".equals(platform)) && !BaseApplication.getWxApi().isWXAppInstalled()) {
            ToastUtil.show("您未安装微信");
            return;
        }
        Log.i("MobShareUtil", "share " + type + "/" + shareType + "/" + id + " to " + platform + ": no share platform here");
    }
}
