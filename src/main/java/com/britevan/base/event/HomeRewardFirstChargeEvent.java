/*
 * Event object holding one boolean flag, set by its constructor, that chooses between the
 * completed and in-progress displays described on the field.
 */
package com.britevan.base.event;

/**大额充值任务更新事件*/
public class HomeRewardFirstChargeEvent {
    //true：大额充值任务显示完成{大额充值：去领取（已完成显示）}
    //false：大额充值任务显示进行中{大额充值：每日单充50以上（充值并领取【领取前变色】）}
    public boolean show;

    public HomeRewardFirstChargeEvent(boolean show){
        this.show = show;
    }

}
