/*
 * Parameters for sending a chat message: recipient uid, message type and text content.
 */
package com.britevan.libuser.model_fun;

/**
 * 发送消息
 *
 [
 {"touid":"long","desc":"接收人"},
 {"msgType":"int","desc":"消息类型"},
 {"content":"string","desc":"内容"}
 ]
 */
public class ChatRoom_sendChatMsg {
    public long touid;
    public int msgType;
    public String content;

}
