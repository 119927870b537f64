// Stand-in for Agora RTC 3.x (io.agora.rtc:full-sdk, whose native engine can't load on this host).
package io.agora.rtc.models;

public class UserInfo {
    public int uid;
    public String userAccount;
}
