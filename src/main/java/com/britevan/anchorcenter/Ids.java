package com.britevan.anchorcenter;

/**
 * View ids of the certification screens, as R.id holds them.
 */
public final class Ids {
    public static final int btn_confirm = R.id.btn_confirm;
    public static final int clAnchor = R.id.clAnchor;
    public static final int clUser = R.id.clUser;
    public static final int etId = R.id.etId;
    public static final int etName = R.id.etName;
    public static final int tv_anchorAuth = R.id.tv_anchorAuth;
    public static final int tv_scan = R.id.tv_scan;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_userAuth = R.id.tv_userAuth;
    public static final int tv_video = R.id.tv_video;
    public static final int tv_voice = R.id.tv_voice;
}
