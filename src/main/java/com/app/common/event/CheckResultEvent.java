package com.app.common.event;

/**
 * Has no fields: a check screen (request code 10031) came back to a screen still in use.
 */
public class CheckResultEvent {
}
