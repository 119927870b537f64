package com.britevan.base.event;

/*关注动态事件*/
public class HomePageGoTrendEvent {

}
