/*
 * Bundles the ids that say who receives a gift and in which anchor's room and show.
 */
package com.britevan.busnobility.model;

/**
 * 收礼人
 */
public class GiftSenderData {
    public long taggerUserId;//收礼用户id
    public long anchorId;//主播id
    public long roomId;//房间id
    public String showId;//场次id
}
