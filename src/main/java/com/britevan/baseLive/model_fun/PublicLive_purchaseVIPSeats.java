/*
 * Holds public roomId, anchorId and liveType fields plus a double coin, without any behavior.
 */
package com.britevan.baseLive.model_fun;

public class PublicLive_purchaseVIPSeats {
    public long roomId;             //直播间id
    public long anchorId;
    public int liveType;
    public double coin;
}
