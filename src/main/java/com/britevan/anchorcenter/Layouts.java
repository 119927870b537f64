package com.britevan.anchorcenter;

/**
 * Layouts of the certification screens, as R.layout holds them.
 */
public final class Layouts {
    public static final int activity_anchor_certification = R.layout.activity_anchor_certification;
    public static final int activity_call_setting = R.layout.activity_call_setting;
    public static final int activity_face_certification = R.layout.activity_face_certification;
    public static final int activity_user_certification_notice = R.layout.activity_user_certification_notice;
    public static final int activity_wx_certification = R.layout.activity_wx_certification;
}
