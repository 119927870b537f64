/*
 * An immutable event with one flag that is set at construction and only read afterwards.
 */
package app.core.main.event;

/**
 * Asks the main screen to show its bottom bar transparent (over full-screen content) or solid.
 */
public class BottomShowEvent {
    private final boolean transparent;

    public BottomShowEvent(boolean transparent) {
        this.transparent = transparent;
    }

    public boolean isTransparent() {
        return transparent;
    }
}
