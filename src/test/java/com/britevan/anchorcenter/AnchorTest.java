/*
 * Sets up and drives the anchor-center screen tests under Robolectric, with every test starting
 * signed in and talking to the backend server inherited from BackendTest. signIn runs before each
 * test to reset the double-click guard and store the uid and token. start and open launch screens
 * and then drain the paused main looper. tap moves the clock ahead before it clicks.
 * waitForRequest polls the server's recorded requests and OkGo's dispatcher, then idles so the
 * replies reach the views. Only count and waitForRequest are instance methods, because they read
 * the shared server field.
 */
package com.britevan.anchorcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.utils.SpUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.lzy.okgo.OkGo;
import com.obdavex.ydy.BackendTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.BackendServer;

/** Signed in as user 42 on the backend stand-in; starting screens, tapping, waiting for replies. */
public abstract class AnchorTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        // Resets the static lastClickTime by reflection (setLong with a null target) so that a
        // click from an earlier test cannot count against this test's first tap.
        Field lastClick = CheckDoubleClick.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        // Uid 42 appears in uploaded file names, which ApplyAnchorTest matches as android_42_
        // followed by digits.
        SpUtil.getInstance().put(SpUtil.UID, 42L);
        SpUtil.getInstance().put(SpUtil.TOKEN, "tk");
    }

    protected static void idle() {
        // Runs every task that is due now on the paused main looper without moving the clock, so
        // delayed posts stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; the idle that
        // follows runs work posted during those steps, such as the first requests.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Goes to a route the way the app's screens do, and starts the screen it asked for. */
    protected static <T extends Activity> T open(String path, Class<T> screen) {
        // Navigates without a context, so the intent is started from the application and started()
        // can read it; the assert makes a wrong route fail here rather than at launch.
        ARouter.getInstance().build(path).navigation();
        Intent intent = started();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The route's own intent, extras included, starts the real screen.
        return start(screen, intent);
    }

    /** The screen a route of a module not in the build stands for. */
    public static class RouteTarget extends Activity {
    }

    protected static void routeTo(String path) {
        // The group is the first path segment: for "/KlcAnchorCenter/ApplyAnchorActivity",
        // substring(1, 16) gives "KlcAnchorCenter"; a path with no second slash makes indexOf
        // return -1 and substring throw.
        String group = path.substring(1, path.indexOf('/', 1));
        // Maps the path to RouteTarget as an activity route, so navigating to it produces an
        // intent for that class that a test can check.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                RouteMeta.build(RouteType.ACTIVITY, RouteTarget.class, path, group, null, -1, Integer.MIN_VALUE)));
    }

    /** The screen the app asked to start last (null: none). */
    protected static Intent started() {
        idle();
        // getNextStartedActivity removes the intent it returns, so each start is seen once and a
        // later call gets the next one or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void tap(View view) {
        // Moves the clock 600 ms ahead, which also runs posts due in that time, so taps made in a
        // row are spaced apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Any other dialog type gives null, so callers that chain getListView or getButton fail
        // with a NullPointerException.
        return dialog instanceof AlertDialog ? (AlertDialog) dialog : null;
    }

    /**
     * Counts every request recorded in this test whose path matches exactly.
     */
    protected int count(String path) {
        int n = 0;
        for (BackendServer.Request request : server.requests()) {
            n += request.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    /** Waits until the path has had n requests and every reply is in, then delivers them. */
    protected BackendServer.Request waitForRequest(String path, int n) {
        // Both conditions are needed: the count shows the request reached the server, and zero
        // running calls means OkGo has queued its callbacks, which idle then runs; with n = 2 the
        // wait lasts until a second request to the path is logged.
        waitFor(() -> count(path) >= n && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
        // Returns the latest request to the path, which is later than the n-th if more have
        // arrived.
        return server.last(path);
    }

    protected BackendServer.Request waitForRequest(String path) {
        return waitForRequest(path, 1);
    }
}
