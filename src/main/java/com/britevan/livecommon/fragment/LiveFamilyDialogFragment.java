/*
 * Shows a full-screen panel that slides in from the right, listing guilds and the live rooms of
 * the selected guild. Once the view is ready, the guild list is fetched and the rooms of the first
 * guild load on their own. Tapping a guild clears the room list and fetches that guild's rooms.
 * Tapping a room hands it, together with the caller-set liveType and roomId, to LookRoomUtils to
 * switch rooms. role, roomId and liveType are read only in the room-tap handler and stay 0 if
 * never set.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.busfinance.httpApi.HttpApiApiGuild;
import com.britevan.busfinance.modelvo.LiveRoomInfoVO;
import com.britevan.commonview.utils.LookRoomUtils;
import com.britevan.libuser.model.AdminUser;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.LiveGuildAdapter;
import com.britevan.livecommon.adapter.LiveGuildRoomAdapter;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;

import java.util.List;

public class LiveFamilyDialogFragment extends BaseDialogFragment {

    /**
     * Current room's live type, passed on to LookRoomUtils unchanged as context for the switch.
     */
    private int liveType;
//    当前房间ID
    private long roomId;
    /**
     * Caller's role; when it is 3, room taps do nothing at all.
     */
    private int role;
    /**
     * Shown when the selected guild returns an empty room list and hidden when it returns rooms.
     */
    private TextView tvRoomNone;
    private LiveGuildAdapter liveGuildAdapter;
    private LiveGuildRoomAdapter liveGuildRoomAdapter;

    public void setRole(int role) {
        this.role = role;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_family;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
    @Override
    protected void setWindowAttributes(Window window) {
        // The window fills the screen and is anchored to the right, so with this animation it
        // reads as a side drawer.
        window.setWindowAnimations(R.style.rightToLeftAnim);
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.RIGHT;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mRootView and mContext come from BaseDialogFragment, so views are looked up here, after
        // the activity is created.
        tvRoomNone = mRootView.findViewById(R.id.tvRoomNone);
        RecyclerView rvGuild = mRootView.findViewById(R.id.rvGuild);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvGuild.setLayoutManager(layoutManager);
        liveGuildAdapter = new LiveGuildAdapter(mContext);
        rvGuild.setAdapter(liveGuildAdapter);

        RecyclerView rvRoom = mRootView.findViewById(R.id.rvRoom);
        LinearLayoutManager roomLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvRoom.setLayoutManager(roomLayoutManager);
        liveGuildRoomAdapter = new LiveGuildRoomAdapter(mContext);
        rvRoom.setAdapter(liveGuildRoomAdapter);
        // initListener attaches listeners to both adapters, so it must run after they are built;
        // getGuildAll then starts the first load.
        initListener();
        getGuildAll();
    }

    private void initListener(){
        mRootView.findViewById(R.id.layoutFamilyClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                dismiss();
            }
        });
        liveGuildAdapter.setOnLiveRoomGuildAddListener(new LiveGuildAdapter.OnLiveRoomGuildAddListener() {
            @Override
            public void onClick() {
                // Only stored role 1 opens the guild-list web page, with the uid, token and
                // anchorId (the same uid) in the query; any other role just gets a toast.
                ApiUserInfo apiUserInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                if (apiUserInfo.role == 1) {
                    ARouter.getInstance().build("/KlcMoney/WebActivity")
                            .withString("weburl", HttpClient.getInstance().getUrl() + "/api/guild/toGuildList?_uid_=" + HttpClient
                                    .getUid() + "&_token_=" + HttpClient.getToken() + "&pageSize=10&pageIndex=0&anchorId=" +
                                    HttpClient.getUid())
                            .navigation();
                } else {
                    ToastUtil.show("认证成为主播后才能加入哦～");
                }
            }
        });
        liveGuildAdapter.setOnItemClickListener(new OnItemClickListener<AdminUser>() {
            @Override
            public void onItemClick(int position, AdminUser item) {
                // Clearing first keeps the previous guild's rooms off screen while the request
                // runs, and leaves the list empty if the new guild has none.
                liveGuildRoomAdapter.clearList();
                getGuildLiveRoom(item.id);
            }
        });

        liveGuildRoomAdapter.setOnItemClickListener(new OnItemClickListener<LiveRoomInfoVO>() {
            @Override
            public void onItemClick(int position, LiveRoomInfoVO item) {
                // Tapping the room you are already in only shows a toast; otherwise a DTO carrying
                // the target room's id and live type is built.
                if (role != 3) {
                    if (roomId == item.roomId) {
                        ToastUtil.show("您正在此房间中");
                        return;
                    }
                    AppHomeHallDTO appHomeHallDTO = new AppHomeHallDTO();
                    appHomeHallDTO.liveType = item.liveType;
                    appHomeHallDTO.roomId = item.roomId;
                    LookRoomUtils.getInstance().getDataFromFamily(appHomeHallDTO, liveType, roomId, getContext());
                }
            }
        });
    }

//    获取所有家族
    private void getGuildAll() {
        HttpApiApiGuild.getGuildAll(new HttpApiCallBackArr<AdminUser>() {

            @Override
            public void onHttpRet(int code, String msg, List<AdminUser> arr) {
                // A code of 1 with a non-null list is success; anything else shows the server
                // message. For guilds [A, B], A's rooms load at once.
                if (code == 1 && arr != null) {
                    liveGuildAdapter.setList(arr);
                    if (arr.size() > 0) {
                        getGuildLiveRoom(arr.get(0).id);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

//    获取公会的房间
    private void getGuildLiveRoom(long anchorId) {
        // anchorId is the AdminUser id of the guild entry, used as the key for its rooms.
        HttpApiApiGuild.getGuildLiveRoom(anchorId, new HttpApiCallBackArr<LiveRoomInfoVO>() {

            @Override
            public void onHttpRet(int code, String msg, List<LiveRoomInfoVO> arr) {
                if (code == 1 && arr != null) {
                    // An empty result does not touch the adapter, so the list shows whatever it
                    // held before; a guild tap has already cleared it.
                    if (arr.size() > 0) {
                        liveGuildRoomAdapter.setList(arr);
                        tvRoomNone.setVisibility(View.GONE);
                    } else {
                        tvRoomNone.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On failure the room list and the empty-state label are left as they were.
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
