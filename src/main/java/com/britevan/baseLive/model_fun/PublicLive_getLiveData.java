/*
 * Carries three public int fields, beforeDay, page and pageSize, with no logic.
 */
package com.britevan.baseLive.model_fun;

public class PublicLive_getLiveData {
    public int beforeDay;
    public int page;
    public int pageSize;
}
