/*
 * Opens the chat room screen for another user through an ARouter path, passing the target id,
 * display name and single-chat flag as extras.
 */
package com.britevan.commonview.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.http.HttpClient;
import com.britevan.util.utils.ToastUtil;

public class ChatUtils {

    public static void goChatActivity(long toUid,String name, boolean isSingle) {
        // Chatting with oneself is refused: the logged-in uid equal to toUid shows a toast and
        // returns before any navigation.
        if (HttpClient.getUid() == toUid) {
            ToastUtil.show("不能和自己聊天哦");
            return;
        }
        ARouter.getInstance()
                .build("/KlcMessage/ChatRoomActivity")
                .withLong("TO_UID", toUid)
                .withString("Name", name)
                .withBoolean("isSingle",isSingle)
                .navigation();
    }

}
