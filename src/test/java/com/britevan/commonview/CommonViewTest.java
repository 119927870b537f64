/*
 * Base for the commonview tests. Before each test it clears CheckDoubleClick's remembered tap
 * time, stores user 42 with a token, and builds a HostActivity through create, start and resume.
 * Subclasses drive the paused main looper through idle and tap. They register ARouter routes to a
 * blank activity so navigation produces readable intents, and they inspect started screens and
 * alerts.
 */
package com.britevan.commonview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.utils.SpUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.obdavex.ydy.BackendTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/** Signed in as user 42, a screen to show dialogs on, and the backend stand-in. */
public abstract class CommonViewTest extends BackendTest {
    protected HostActivity activity;

    @Before
    public void signInAndOpenHost() throws Exception {
        // a new process: no tap remembered from an earlier test's clock
        Field lastClick = CheckDoubleClick.class.getDeclaredField("lastClickTime");
        // The field is static, so it is written with a null receiver.
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        SpUtil.getInstance().put(SpUtil.UID, 42L);
        SpUtil.getInstance().put(SpUtil.TOKEN, "tk");
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    protected <T extends DialogFragment> T show(T dialog) {
        // Tagged with the simple class name, so a test can look the fragment up by that name.
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        idle();
        return dialog;
    }

    protected static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen a route path stands for, while the module that registers it isn't in. */
    public static class RouteTarget extends Activity {
    }

    protected static void routeTo(String path) {
        // The group is the first path segment, so "/KlcHome/NameActivity" gives "KlcHome". A path
        // without a second slash makes indexOf return -1, and substring then throws.
        String group = path.substring(1, path.indexOf('/', 1));
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                RouteMeta.build(RouteType.ACTIVITY, RouteTarget.class, path, group, null, -1, Integer.MIN_VALUE)));
    }

    /** The screen the app asked to start last (null: none). */
    protected static Intent started() {
        idle();
        // Each call removes the intent it returns, so a second call yields the next start or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A tap, a while after the last one (the app drops taps that come too fast). */
    protected static void tap(View view) {
        // Moving the paused looper's clock also moves SystemClock, so the tap lands 600 ms after
        // the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    /** The alert shown last, if the latest dialog is one. */
    protected static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown or the latest one is not an AlertDialog; confirmAlert
        // needs a non-null result.
        return dialog instanceof AlertDialog ? (AlertDialog) dialog : null;
    }

    protected static void confirmAlert() {
        tap(latestAlert().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Waits for an alert with this message. */
    protected static void waitForAlert(String message) {
        // The alert must also be showing, so a dismissed alert with the same text does not count.
        waitFor(() -> latestAlert() != null && latestAlert().isShowing()
                && message.equals(((TextView) latestAlert().findViewById(android.R.id.message)).getText().toString()));
    }
}
