/*
 * A plain mutable bean filled field by field through setters. Of its five fields, only nickname
 * and openId have getters. Every field is null until its setter is called.
 */
package lib.common.login;

/**
 * A user signed in through a third party (WeChat): what WXEntryActivity posts on the event bus.
 */
public class OAuthUserInfo {
    private String headImgUrl;
    private String nickname;
    private String unionId;
    private String openId;
    private String loginType;

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
