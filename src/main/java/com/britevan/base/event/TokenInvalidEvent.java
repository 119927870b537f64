package com.britevan.base.event;

/**
 * Posted when the server answers that the session's token is no longer valid.
 */
public class TokenInvalidEvent {
}
