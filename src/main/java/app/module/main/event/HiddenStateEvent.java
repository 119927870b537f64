/*
 * Carries one flag fixed at construction; receivers read it to tell hiding apart from showing
 * again.
 */
package app.module.main.event;

/**
 * The home tab was hidden (another tab shown) or shown again.
 */
public class HiddenStateEvent {
    private final boolean hidden;

    public HiddenStateEvent(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }
}
