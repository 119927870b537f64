package com.britevan.buslive.model_fun;

/**
 * 观众活动记录参数
 */
public class HttpLive_appLiveLog {
	/** 房间号 */
	public long roomId;
	/** 其他人用户Id */
	public long otherUserId;
	/** 其他操作房间Id */
	public long otherRoomId;
	/** 观众行为类型 */
	public int appOptType;
	/** 操作行为描述 */
	public String otherDescription;
}
