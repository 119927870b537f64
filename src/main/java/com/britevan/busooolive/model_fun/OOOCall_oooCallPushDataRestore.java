/*
 * Plain data holder carrying a session id together with an oooFee amount stored as a double.
 */
package com.britevan.busooolive.model_fun;

//一对一异常恢复
public class OOOCall_oooCallPushDataRestore {

    public long sessionId;
    public double oooFee;

}
