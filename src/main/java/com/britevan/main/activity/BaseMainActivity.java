/*
 * Sets its content view itself and subscribes to EventBus and the JMessage IM events for its whole
 * lifetime, undoing both in onDestroy. The chat unread count is read from ImManager on every
 * resume and on every incoming IM message, into a field that subclasses show. voiceClick picks a
 * screen by the stored user's role. onActivityResult forwards pictures or a video picked under
 * request 1001 to TrendPublishActivity.
 */
package com.britevan.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.message.jguangIm.ImManager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen's base: its own layout without the title bar, the unread counts of the bottom
 * badge, the voice-chat start, and the publish paths' results (request code 1001).
 */
public abstract class BaseMainActivity extends BaseActivity {
    /**
     * Written only by refreshUnreadCount.
     */
    protected int chatUnreadCount;
    protected int noticeUnreadCount;

    @Override
    protected boolean setBaseActivityView() {
        // Returning false goes with onCreate calling setContentView itself with initContentView's
        // layout.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initContentView(savedInstanceState));
        // Registered in onCreate and unregistered in onDestroy, so each registration has exactly
        // one matching removal.
        EventBus.getDefault().register(this);
        // JMessageClient calls onEventMainThread on this receiver for each incoming message.
        JMessageClient.registerEventReceiver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUnreadCount();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches the activity while it is being
        // torn down.
        EventBus.getDefault().unregister(this);
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }

    /** A message from the IM: the badge counts it. */
    public void onEventMainThread(MessageEvent event) {
        refreshUnreadCount();
    }

    public void startOnClick(View view) {
    }

    /** Reads the unread counts (the IM's chats; the app has no notices of its own yet); subclasses show them. */
    protected void refreshUnreadCount() {
        // The count is replaced each time rather than added to, so repeated events never count a
        // message twice.
        chatUnreadCount = ImManager.getInstance().getUnreadCount();
    }

    /** The voice-chat tab's start: anchors open their matching board, users the speed dating. */
    public void voiceClick() {
        // The user is read from SpUtil under UserInfo. A missing user takes the same branch as any
        // role other than 1, which opens MeetAudienceManyActivity.
        ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
        if (userInfo != null && userInfo.role == 1) {
            ARouter.getInstance().build("/KlcMain/MeetAnchorActivity").navigation(this);
        } else {
            ARouter.getInstance().build("/KlcMain/MeetAudienceManyActivity").navigation(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result of request 1001 that carries data goes on.
        if (requestCode != 1001 || resultCode != RESULT_OK || data == null) {
            return;
        }
        // dynamicResultType 0, which is also the value when the extra is missing, forwards the
        // picture list. Any other value forwards the video path and its length, which defaults to
        // 0.
        if (data.getIntExtra("dynamicResultType", 0) == 0) {
            ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity")
                    .withObject("pictureList", data.getParcelableArrayListExtra("pictureList"))
                    .navigation(this);
        } else {
            ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity")
                    .withString("videoPath", data.getStringExtra("videoPath"))
                    .withLong("videoTimeLong", data.getLongExtra("videoTimeLong", 0))
                    .navigation(this);
        }
    }
}
