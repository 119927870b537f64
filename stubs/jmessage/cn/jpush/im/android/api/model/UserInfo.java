// Stand-in for the JMessage IM SDK (cn.jpush.im), which can't be had: an IM user's profile.
package cn.jpush.im.android.api.model;

import java.util.HashMap;
import java.util.Map;

public class UserInfo {
    /** The profile fields updateMyInfo can write. */
    public enum Field {
        nickname, extras
    }

    private final String userName;
    private String nickname = "";
    private final Map<String, String> extras = new HashMap<>();

    public UserInfo(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getExtra(String key) {
        return extras.get(key);
    }

    public void setUserExtras(String key, String value) {
        extras.put(key, value);
    }
}
