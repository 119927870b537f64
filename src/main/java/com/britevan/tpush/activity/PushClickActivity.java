/*
 * Acts as a pass-through screen for a push notification link: onCreate reads the pushType query
 * parameter from the launch URI. When pushType is present, it routes to the target screen through
 * jumpAction and closes itself. If BaseApplication reports no MainActivity, it first sets
 * AppConstants.isJump, opens /App/LauncherActivity through ARouter and delays the jump by 3000 ms.
 * Without a URI or pushType, defaultAction only starts the launcher when needed and then finishes.
 * jumpAction turns the query parameters of the same URI into calls on StartAppRoomUtils or
 * ChatUtils.
 */
package com.britevan.tpush.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseApplication;
import com.britevan.base.config.AppConstants;
import com.britevan.commonview.utils.ChatUtils;
import com.britevan.tpush.utils.StartAppRoomUtils;

public class PushClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri != null) {
            String pushType = uri.getQueryParameter("pushType");

            if(pushType!=null){

                if (!BaseApplication.containsActivity("MainActivity")) {
                    AppConstants.isJump = true;
                    ARouter.getInstance().build("/App/LauncherActivity").navigation();
                    // finish() below does not cancel this posted Runnable, so the jump still fires
                    // 3000 ms later, after this activity has gone.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jumpAction(uri);
                        }
                    }, 3000);
                } else {
                    jumpAction(uri);
                }
                finish();
            }else{
                defaultAction();
            }

        } else {
            defaultAction();
        }
    }

    private void defaultAction(){
        if (!BaseApplication.containsActivity("MainActivity")) {
            AppConstants.isJump = true;
            ARouter.getInstance().build("/App/LauncherActivity").navigation();
        }
        finish();
    }

    /**
     * 跳转处理
     * @param uri
     */
    private void jumpAction(Uri uri){
        // Reads pushType again because both the immediate and the delayed path pass only the URI.
        // Values other than 1, 3, 4, 6, 7, 8 and 9 match no case and do nothing.
        String pushType = uri.getQueryParameter("pushType");
        if(pushType!=null){
            switch (pushType){
                case "1": //系统消息提示
                    String newId = uri.getQueryParameter("newId");
                    // A missing newId skips the jump; a non-numeric one makes Long.parseLong throw
                    // NumberFormatException.
                    if(newId!=null){
                        StartAppRoomUtils.getInstance().jumpAuthorityMessage(Long.parseLong(newId));
                    }
                    break;
                case "3":  //聊天界面
                case "9":  //聊天界面
                    String userId = uri.getQueryParameter("userId");
                    String userName = uri.getQueryParameter("userName");
                    // Both userId and userName must be present; pushType 3 and 9 share this path.
                    if(userId!=null && userName!=null){
                        ChatUtils.goChatActivity(Long.parseLong(userId),userName,true);
                    }
                    break;
                case "4": //直播房跳转
                    String liveType = uri.getQueryParameter("liveType");
                    String roomId = uri.getQueryParameter("roomId");
                    // liveType is parsed as an int and roomId as a long, so a non-numeric value of
                    // either throws NumberFormatException.
                    if(liveType!=null && roomId!=null){
                        StartAppRoomUtils.getInstance().jumpLiveRoom(Integer.parseInt(liveType),Long.parseLong(roomId));
                    }
                    break;
                case "6": //评论列表
                    StartAppRoomUtils.getInstance().jumpComment(0);
                    break;
                case "8": //评论
                    StartAppRoomUtils.getInstance().jumpComment(1);
                    break;
                case "7": //短视频跳转
                    String videoId = uri.getQueryParameter("videoId");
                    // videoId is parsed as an int and handed to jumpVideo as its videoWorksType
                    // argument.
                    if(videoId!=null){
                        StartAppRoomUtils.getInstance().jumpVideo(Integer.parseInt(videoId));
                    }
                    break;
            }
        }
    }
}
