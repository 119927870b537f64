/*
 * Joins a live room through the live API and, on success, opens the room screen with the join
 * reply. A family room switch first leaves the current room and then runs the same join. The
 * singleton keeps no state, so each call stands on its own.
 */
package com.britevan.commonview.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.event.LookRoomEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.utils.LiveBundle;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buslive.httpApi.HttpApiHttpLive;
import com.britevan.libuser.model.ApiLeaveRoom;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.util.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 进入直播间
 */
public class LookRoomUtils {
    private static LookRoomUtils sInstance;

    public static LookRoomUtils getInstance() {
        if (sInstance == null) {
            sInstance = new LookRoomUtils();
        }
        return sInstance;
    }

    /**
     * 进入房间: joinRoom, then the room screen with the room and the join reply
     */
    public void getData(AppHomeHallDTO data, Context context) {
        // The room id and live type from data are used both for the join request and for the
        // screen extras, so the screen opens the room that was actually joined.
        HttpApiHttpLive.joinRoom(data.roomId, data.liveType, new HttpApiCallBack<AppJoinRoomVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppJoinRoomVO joinRoom) {
                if (code == 1) {
                    // The LookRoomEvent is posted on the default EventBus before navigation
                    // starts.
                    EventBus.getDefault().post(new LookRoomEvent());
                    ARouter.getInstance().build("/KlcLiveCommon/LiveRoomActivity")
                            .withLong("roomId", data.roomId)
                            .withInt("liveType", data.liveType)
                            .withSerializable("AppJoinRoomVO", joinRoom)
                            .navigation(context);
                } else {
                    // On failure no screen opens; only the server message is shown.
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 家族房间切换: 先离开当前房间(liveType, roomId), 再进入data的房间
     */
    public void getDataFromFamily(AppHomeHallDTO data, int liveType, long roomId, Context context) {
        // The leave reply is never checked: whatever its code, LM_ExitRoom is sent and the join of
        // data's room goes ahead.
        HttpApiHttpLive.leaveRoomOpt(roomId, new HttpApiCallBack<ApiLeaveRoom>() {
            @Override
            public void onHttpRet(int code, String msg, ApiLeaveRoom leaveRoom) {
                // The exit message is sent before the join request, so the current room is told to
                // exit before the new room screen can open.
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, null);
                getData(data, context);
            }
        });
    }
}
