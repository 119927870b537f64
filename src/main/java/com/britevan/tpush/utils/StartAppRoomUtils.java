/*
 * Gathers the in-app destinations reached from push links behind one lazily created, process-wide
 * instance. The jump methods each build an ARouter route with fixed or caller-supplied extras.
 * jumpLiveRoom instead hands a new AppHomeHallDTO and the newest activity in BaseApplication's
 * list to LookRoomUtils. closeLive and entryRoom read the static live state in LiveConstants.
 * closeLive asks the server to leave sRoomId and then broadcasts LM_ExitRoom through LiveBundle,
 * while entryRoom decides whether a room listener may proceed.
 */
package com.britevan.tpush.utils;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseApplication;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.base.utils.LiveBundle;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buslive.httpApi.HttpApiHttpLive;
import com.britevan.commonview.utils.LookRoomUtils;
import com.britevan.libuser.model.ApiLeaveRoom;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.util.utils.ToastUtil;

import java.util.ArrayList;

public class StartAppRoomUtils {
    // 上下文Context
    private Context mContext;

    JoinRoomCallBack joinRoomCallBack;

    private AppHomeHallDTO data;
    public void setJoinRoomCallBack(JoinRoomCallBack joinRoomCallBack) {
        this.joinRoomCallBack = joinRoomCallBack;
    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile StartAppRoomUtils singleton = null;
    private StartAppRoomUtils() {
    };


    public static StartAppRoomUtils getInstance(){
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (singleton == null) {
            synchronized (StartAppRoomUtils.class) {
                if (singleton == null) {
                    singleton = new StartAppRoomUtils();
                }
            }
        }
        return singleton;
    }


    /**
     * 跳转系统消息通知详情
     * @param id 消息通知id
     */
    public void jumpAuthorityMessage(long id){
        // The message id travels to the detail screen as the long extra "id".
        ARouter.getInstance().build("/KlcMessage/OfficialNewsDetailsActivity")
                .withLong("id", id).navigation(mContext);
    }

    /**
     * 跳转评论列表
     * @param type
     */
    public void jumpComment(int type){
        ARouter.getInstance().build("/KlcMessage/ReviewsListActivity").navigation();
    }

    /**
     * 跳转视频详情
     * @param videoWorksType 视频类型
     */
    public void jumpVideo(int videoWorksType){
        // Only videoWorksType varies; videoType is always 4, and messageType and commentId are
        // always -1.
        ARouter.getInstance().build("/KlcShortVideo/VideoPlayActivity")
                .withInt("videoType", 4)
                .withInt("videoWorksType", videoWorksType)
                .withInt("messageType", -1)
                .withInt("commentId", -1)
                .navigation();
    }


    public interface entryRoomListener {
        public void onGo();
    }

    public void jumpTrendDetails(long trendId){
    }


    /**
     * 跳转到直播间
     * @param liveType
     * @param roomId
     */
    public void jumpLiveRoom(int liveType,long roomId) {
        ArrayList<AppCompatActivity> listActivitys = BaseApplication.getListActivitys();
        // Does nothing when the activity list is null or empty; otherwise the last entry serves as
        // the context, shadowing the mContext field.
        if(listActivitys!=null&&listActivitys.size()>0){
            AppCompatActivity mContext = listActivitys.get(listActivitys.size()-1);
            // A fresh AppHomeHallDTO carries only liveType and roomId; this local also shadows the
            // data field.
            AppHomeHallDTO data = new AppHomeHallDTO();
            data.liveType = liveType;
            data.roomId = roomId;
            LookRoomUtils.getInstance().getData(data, mContext);
        }
    }

    /**
     * 关闭直播间
     */
    // 退房，关闭直播间
    public void closeLive() {
        HttpApiHttpLive.leaveRoomOpt(LiveConstants.sRoomId, new HttpApiCallBack<ApiLeaveRoom>() {
            @Override
            public void onHttpRet(int ret, String msg, ApiLeaveRoom data) {
                // Runs for any ret value, so the exit message is sent even when the server reports
                // a failure.
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, null);
            }
        });
    }

    private void entryRoom(long roomId, final entryRoomListener roomListener) {
        // Three outcomes: with no current room (sRoomId 0 or less), onGo runs at once. In a room
        // whose anchor id equals the user's own uid, only a toast appears. As a viewer, onGo runs
        // after 500 ms and only when sVoiceAnchorInvitation is set.
        if (LiveConstants.sRoomId > 0) {
            if (LiveConstants.sAnchorId == HttpClient.getUid()) {
                ToastUtil.show("主播在直播中不能进入其他房间");
            } else {

                if (LiveConstants.sVoiceAnchorInvitation) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (roomListener != null) {
                                roomListener.onGo();
                            }
                        }
                    }, 500);
                }
            }
        } else {
            if (roomListener != null) {
                roomListener.onGo();
            }
        }
    }

    public interface JoinRoomCallBack {
        void joinSuccess(AppJoinRoomVO createData);
    }
}
