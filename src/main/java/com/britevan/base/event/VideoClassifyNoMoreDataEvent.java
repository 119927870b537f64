/*
 * Empty marker class with no fields, so only its type carries meaning.
 */
package com.britevan.base.event;

public class VideoClassifyNoMoreDataEvent {

}
