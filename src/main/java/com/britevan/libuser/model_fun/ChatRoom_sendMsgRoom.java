package com.britevan.libuser.model_fun;

/**
 * 发送房间消息
 *参数 [ {"type":"int","desc":"类型"}, {"roomId":"long","desc":"房间id"}, {"anchorId":"long","desc":"主播id"}, {"liveType":"int","desc":"直播类型"}, {"content":"string","desc":"内容"} ] 
 noreturnparam
 */
public class ChatRoom_sendMsgRoom {

    /**
     * Unset ids and types default to 0 and content to null; no checks are done here.
     */
    public int type;
    public long roomId;
    public long anchorId;
    public int liveType;
    public String content;

}
