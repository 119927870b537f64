/*
 * Keeps a single, lazily created manager that initialises JMessageClient with the application on
 * first use. It then logs the signed-in user into the IM service and reads the total unread count.
 */
package com.britevan.message.jguangIm;

import com.britevan.base.activty.BaseApplication;
import com.britevan.base.http.HttpClient;
import com.britevan.util.utils.L;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

/**
 * The IM session of the signed-in user: the IM user name is the uid, the password the session
 * token.
 */
public class ImManager {

    /**
     * volatile together with the double check in getInstance means JMessageClient.init runs once,
     * and other threads see a fully built instance.
     */
    private static volatile ImManager instance;

    private ImManager() {
        JMessageClient.init(BaseApplication.getInstance());
    }

    public static ImManager getInstance() {
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }
        return instance;
    }

    /**
     * 登录极光IM
     */
    public void login() {
        // The result is only logged; the caller gets no signal of success or failure.
        JMessageClient.login(String.valueOf(HttpClient.getUid()), HttpClient.getToken(), new BasicCallback() {
            @Override
            public void gotResult(int code, String msg) {
                L.e("极光IM", "登录回调---gotResult--->code: " + code + " msg: " + msg);
            }
        });
    }

    /**
     * Unread messages of all the user's conversations (0 before login).
     */
    public int getUnreadCount() {
        return JMessageClient.getAllUnReadMsgCount();
    }
}
