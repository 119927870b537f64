/*
 * Base for the money tests: every test starts signed in as user 42, with a token and stored user
 * info, and uses the helpers to drive screens on the main looper. A screen opens in two steps: a
 * route or a click records a start request, started() takes that intent, and open(Intent) builds
 * and resumes the activity it names. Taps are spaced in time, lists are laid out before their rows
 * are tapped, and toasts, dialogs and texts are read back. The installers make the package manager
 * report Alipay or WeChat as present for payment code.
 */
package com.britevan.money;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.util.utils.CheckDoubleClick;
import com.obdavex.ydy.BackendTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** Signed in as user 42 (Ann), on the backend stand-in; screens are opened by their routes. */
public abstract class MoneyTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        // The double-click guard keeps its last click time in a static field; resetting it by
        // reflection stops a tap from the previous test from causing the first tap here to be
        // dropped.
        Field lastClick = CheckDoubleClick.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        SpUtil.getInstance().put(SpUtil.UID, 42L);
        SpUtil.getInstance().put(SpUtil.TOKEN, "tk");
        ApiUserInfo user = new ApiUserInfo();
        user.userId = 42;
        user.username = "Ann";
        SpUtil.getInstance().putModel("UserInfo", user);
    }

    protected static void idle() {
        // Runs everything already due on the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the app asked to start last (null: none). */
    protected static Intent started() {
        idle();
        // Each call consumes one recorded start, so calling it again returns the next intent or
        // null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Follows a route as the app's callers do, and opens the screen it leads to. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Postcard route) {
        // The router's start is only recorded; it is then taken from the record and built here.
        route.navigation();
        return open(started());
    }

    protected static <T extends Activity> T open(String path) {
        return open(ARouter.getInstance().build(path));
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            // The class comes from the intent's component; a name that cannot be loaded fails the
            // test as an assertion.
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start and resume before the looper is
            // drained.
            T activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap, a while after the last one (the app drops taps that come too fast). */
    protected static void tap(View view) {
        // Advancing the clock 600 ms first spaces this tap from the last one and also runs any
        // delayed main-thread work due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Lays the list out and taps the view with this id in its row at position. */
    protected static void tapRow(RecyclerView list, int position, int id) {
        // Measuring and laying out at 1080 by 4000 px binds the visible rows so that their view
        // holders exist; a position beyond them yields null and a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 taps the whole row.
        tap(id == 0 ? row : row.findViewById(id));
    }

    protected static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void waitForToast(String text) {
        // Passes as soon as the latest toast has this text, so an earlier toast with the same text
        // would satisfy it at once.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T> T dialog(FragmentActivity activity, String tag) {
        idle();
        // The cast is unchecked: a wrong type fails at the caller's assignment, and a missing tag
        // returns null.
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Alipay is on the phone: something answers its links. */
    protected static void installAlipay() {
        Intent alipay = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "AlipayEntry";
        // Registers a resolver for the alipays view intent only; no package is installed, so only
        // checks that resolve that intent see Alipay.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(alipay, info);
    }

    /** A WeChat is on the phone (not one WeChat's SDK can ask: the signature is not theirs). */
    protected static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("0123")};
        // The package is installed with a single signature built from the bytes "0123".
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }
}
