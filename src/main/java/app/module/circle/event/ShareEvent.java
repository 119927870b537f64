package app.module.circle.event;

/**
 * Has no fields; the event type alone says a dynamic was shared, so the lists showing it reload.
 */
public class ShareEvent {
}
