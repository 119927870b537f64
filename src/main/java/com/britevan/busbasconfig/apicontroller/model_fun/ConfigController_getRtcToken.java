/*
 * Holds the channelName and uid that the object form of getRtcToken copies into its request.
 */
package com.britevan.busbasconfig.apicontroller.model_fun;

public class ConfigController_getRtcToken {
    public String channelName; //频道
    public long uid;
}
