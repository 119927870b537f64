/*
 * Empty marker class with no fields, so only its type carries meaning.
 */
package com.britevan.base.event;

public class VideoFreeWatchEvent {//IJKPlayer免费观看看完广告
}
