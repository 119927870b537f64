/*
 * Event object holding two public int values for a one-to-one task, a remaining count and a
 * duration in seconds, both set together by the constructor with no checks.
 */
package com.britevan.base.event;

/**一对一任务更新事件*/
public class HomeRewardOne2OneEvent {
    //registerCallTime：一对一剩余个数（副播：显示去拨打（已完成显示））
    //registerCallSecond：副播：每日完成30分钟一对一（充值并领取【领取前变色】）
    public int registerCallTime;//个

    public int registerCallSecond;//时长秒

    public HomeRewardOne2OneEvent(int registerCallTime, int registerCallSecond){
        this.registerCallTime = registerCallTime;
        this.registerCallSecond = registerCallSecond;
    }

}
