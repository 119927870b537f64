/*
 * Event object holding one public name string, set by its constructor without a null check.
 */
package com.britevan.base.event;

public class VideoClassifyNameEvent {

    public String name;

    public VideoClassifyNameEvent(String name){
        this.name = name;
    }
}
