/*
 * Holds only an anchorId and a liveType as public fields, with no methods.
 */
package com.britevan.baseLive.model_fun;

public class PublicLive_shutupList {
    public long anchorId;
    public int liveType;
}
