/*
 * Event object holding one public user id, set by its constructor.
 */
package com.britevan.base.event;

public class GuardBuySuccessEvent {


    public long userId;

    public GuardBuySuccessEvent(long userId){
        this.userId = userId;
    }
}
