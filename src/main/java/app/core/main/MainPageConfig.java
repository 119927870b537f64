/*
 * Holds the main screen's tab fragments as one constant array; nothing here builds or switches the
 * fragments.
 */
package app.core.main;

import com.britevan.main.fragment.DiscoverFragment;
import com.britevan.main.fragment.TrendContainFragment2;
import com.britevan.main.fragment.VoiceChatContainFragment;
import com.britevan.me.fragment.MineFragment;

/**
 * The main screen's tabs, in the order of its bottom bar: home, discover, community, mine.
 */
public class MainPageConfig {
    /**
     * The entry order is the bottom bar's order, so home is index 0 and mine is index 3.
     */
    public static final Class[] FRAGMENT_CLASSES = {
            VoiceChatContainFragment.class,
            DiscoverFragment.class,
            TrendContainFragment2.class,
            MineFragment.class,
    };
}
