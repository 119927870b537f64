/*
 * Holds process-wide mutable fields, read and written directly from anywhere with no locking. It
 * also holds the LiveBundle message keys. Nothing here resets the room fields, so they keep the
 * last room's values until something writes them.
 */
package com.britevan.base.config;

/**
 * The live room: the names of the messages its parts send each other through LiveBundle, and the
 * state of the room the user is in.
 */
public class LiveConstants {

    /** The user's part in the room. */
    public enum STATUS {
        /**
         * Values may be compared with ==, since each constant is a single instance.
         */
        ANCHOR, AUDIENCE, BROADCAST, AUDIENCE_ONE2ONE
    }

    /**
     * Null until first set, so a switch on it before then throws a NullPointerException.
     */
    public static STATUS sStatus;
    //房间id, 0 when in no room
    public static long sRoomId;
    //主播id
    public static long sAnchorId;
    //一对一会话id
    public static long sOOOSessionId;
    //一对一本地话筒, 1 = muted
    public static int sOOOMuteLocalAudio;
    //一对一本地镜头已关
    public static boolean sOOOCloseLocalCamera;
    //扬声器已静音
    public static boolean sMuteRemoteAudio;
    /**
     * Like every boolean here it starts false; the numeric fields start at 0.
     */
    public static boolean sIsOOOSend;
    public static boolean sVoiceAnchorInvitation;

    // Messages (LiveBundle keys)
    public static final String Information = "Information";
    public static final String LM_AddFansGroup = "LM_AddFansGroup";
    public static final String LM_AddFansGroupSuccess = "LM_AddFansGroupSuccess";
    public static final String LM_AddWishList = "LM_AddWishList";
    public static final String LM_BeautyShow = "LM_BeautyShow";
    public static final String LM_CloseLive = "LM_CloseLive";
    public static final String LM_EnableLocalVideo = "LM_EnableLocalVideo";
    public static final String LM_ExitRoom = "LM_ExitRoom";
    public static final String LM_LiveAdsWebUrl = "LM_LiveAdsWebUrl";
    public static final String LM_LiveHot = "LM_LiveHot";
    public static final String LM_LiveTreasureChest = "LM_LiveTreasureChest";
    public static final String LM_MessageForGift = "LM_MessageForGift";
    public static final String LM_Music = "LM_Music";
    public static final String LM_OOOCallEnd = "LM_OOOCallEnd";
    public static final String LM_OOOCloseLive = "LM_OOOCloseLive";
    public static final String LM_OOOEndRequest = "LM_OOOEndRequest";
    public static final String LM_OOOEndRequestGetTime = "LM_OOOEndRequestGetTime";
    public static final String LM_OOOLiveAnchorWx = "LM_OOOLiveAnchorWx";
    public static final String LM_OOOLiveLinkOK = "LM_OOOLiveLinkOK";
    public static final String LM_OOOLiveMore = "LM_OOOLiveMore";
    public static final String LM_OOOLiveSendGift = "LM_OOOLiveSendGift";
    public static final String LM_OOOTimeTips = "LM_OOOTimeTips";
    public static final String LM_OOOUpDataGold = "LM_OOOUpDataGold";
    public static final String LM_OpenChat = "LM_OpenChat";
    public static final String LM_RIGHT = "LM_RIGHT";
    public static final String LM_WishList = "LM_WishList";
}
