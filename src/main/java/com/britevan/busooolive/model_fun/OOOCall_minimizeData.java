/*
 * Plain data holder that pairs a long session id with a show id string; it has no behavior of its
 * own.
 */
package com.britevan.busooolive.model_fun;

public class OOOCall_minimizeData {
    public long sessionId;
    public String showId;
}
