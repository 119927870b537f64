/*
 * Paged query parameters for a home list, filtered by channel, recommend flag, sex and
 * latitude/longitude; hotSortId, address and tabIds are sent too, but the param block above does
 * not list them.
 */
package com.britevan.libuser.model_fun;

/**
 * param
 [
 {"pageSize":"int","desc":"页大小"},
 {"channelId":"long","desc":"频道ID"},
 {"isRecommend":"int","desc":"1首页推荐"},
 {"sex":"int","desc":"性别 1男 2女"},
 {"lat":"double","desc":"纬度"},
 {"lng":"double","desc":"经度"},
 {"pageIndex":"int","desc":"页下标"}
 ]
 */
public class Home_getHomO2ODataList {

	public int pageSize;
	public long channelId;
	public long hotSortId;
	public int isRecommend;
	public int sex;
	public double lat;
	public double lng;
	public int pageIndex;
	public String address;
	public String tabIds;

}
