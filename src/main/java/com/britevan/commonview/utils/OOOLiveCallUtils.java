/*
 * Starts a one-to-one call: oooLaunch asks the server to invite toUid, and on success the caller's
 * video or voice call screen opens with the returned invite.
 */
package com.britevan.commonview.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.busooolive.model.OOOInviteRet;
import com.britevan.util.utils.ToastUtil;

/**
 * 发起一对一通话
 */
public class OOOLiveCallUtils {
    private static OOOLiveCallUtils sInstance;

    public static OOOLiveCallUtils getInstance() {
        if (sInstance == null) {
            sInstance = new OOOLiveCallUtils();
        }
        return sInstance;
    }

    /**
     * @param role the callee's role (1 主播); who pays is the server's to say, so it is not sent
     * @param type 1 视频, 0 语音
     */
    public void OneToOneCall(Context context, long toUid, int role, int type) {
        // role is dropped here, so both overloads send the same request.
        OneToOneCall(context, toUid, type);
    }

    /**
     * oooLaunch, then the video (type 1) or voice call room on the inviting side
     *
     * @param type 1 视频, 0 语音
     */
    public void OneToOneCall(Context context, long toUid, int type) {
        HttpApiOOOLive.oooLaunch(toUid, type, new HttpApiCallBack<OOOInviteRet>() {
            @Override
            public void onHttpRet(int code, String msg, OOOInviteRet inviteRet) {
                if (code == 1) {
                    // Set only after a successful launch and before the call screen opens; a
                    // failed launch leaves the flag as it was.
                    LiveConstants.sIsOOOSend = true;
                    // type 1 picks the video call screen; any other value, 0 included, picks the
                    // voice call screen.
                    ARouter.getInstance().build(type == 1 ? "/KlcOne2OneLive/One2OneLiveActivity" : "/KlcOneVoiceLive/OneVoiceLiveActivity")
                            .withSerializable("OOOInviteRet", inviteRet)
                            .navigation(context);
                } else {
                    // On failure no screen opens and only the server message is shown.
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
