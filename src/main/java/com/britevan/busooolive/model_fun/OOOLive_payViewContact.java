package com.britevan.busooolive.model_fun;

/**
 * Only 1 to 3 are listed for type, but nothing here rejects other values.
 */
public class OOOLive_payViewContact {
    public long userId;//会员id
    public int type;//点击类型 1点击图片2视频 3语音聊天
}
