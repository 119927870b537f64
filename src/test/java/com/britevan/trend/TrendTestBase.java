/*
 * Shared helpers for the trend and video-common tests, built on BackendTest. Before each test, a
 * reset zeroes CheckDoubleClick's lastClickTime through reflection and stores uid 9 in SpUtil.
 * Tests follow opened screens with nextStarted or started, host fragments with host, reach list
 * rows with row, and tap through tap rather than performClick. Each started or nextStarted call
 * consumes the next intent recorded by the shadow application, so they must be called once per
 * opened screen, in the order the screens were opened.
 */
package com.britevan.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.utils.SpUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.obdavex.ydy.BackendTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/** Starts the module's screens the way the app does, against the backend stand-in, as user 9. */
public abstract class TrendTestBase extends BackendTest {

    /** The tap throttle starts afresh. */
    @Before
    public void freshProcessState() throws Exception {
        // Zeroing the static field lets a test's first tap pass the throttle even when the
        // previous test tapped moments before.
        Field last = CheckDoubleClick.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        SpUtil.getInstance().put(SpUtil.UID, 9L);
    }

    /** The intent of the screen the app started last. */
    public static Intent nextStarted(Class<?> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        // Fails with the expected class name if a different screen was opened; the intent has
        // already been taken from the queue either way.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen the app started last, created from its intent. */
    public static <T extends Activity> T started(Class<T> cls) {
        return Robolectric.buildActivity(cls, nextStarted(cls)).setup().get();
    }

    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** A tap, a while after the last one. */
    public static void tap(View view) {
        // Advancing the paused clock by one second first keeps consecutive taps apart, so a
        // time-based double-tap check treats them as separate taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id in the row at position, once the list is laid out. */
    public static <V extends View> V row(RecyclerView list, int position, int id) {
        // A fixed 1080 by 5000 layout makes the rows exist. A position that does not fit in that
        // area has no view holder, so the call below fails with a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }
}
