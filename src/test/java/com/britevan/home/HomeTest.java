package com.britevan.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.videocommon.bean.PictureChooseBean;
import com.obdavex.ydy.BackendTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Signed in as user 42 ("Me", a man), with the backend stand-in. */
public abstract class HomeTest extends BackendTest {
    protected static final long ME = 42;
    protected final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        // a new process: no tap remembered from an earlier test's clock
        Field lastClick = CheckDoubleClick.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        SpUtil.getInstance().put(SpUtil.UID, ME);
        SpUtil.getInstance().put(SpUtil.TOKEN, "tk");
        ApiUserInfo me = new ApiUserInfo();
        me.userId = ME;
        me.username = "Me";
        me.sex = 1;
        SpUtil.getInstance().putModel("UserInfo", me);
    }

    /** Closes the screens a test opened, so none of them hears a later test's events. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    protected static String ok(String retObj) {
        return "{\"code\":1,\"msg\":\"ok\",\"retObj\":" + retObj + "}";
    }

    /** A param of the newest request to this path. */
    protected String param(String path, String key) {
        return server.last(path).params.get(key);
    }

    protected static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** The rows of a list. */
    protected static int items(View list) {
        return ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** How many requests the backend had for this path. */
    protected long count(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    protected static String okArr(String retArr) {
        return "{\"code\":1,\"msg\":\"ok\",\"retArr\":" + retArr + "}";
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, a while after the last one (the app drops taps that come too fast). */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen a route path stands for, while the module that registers it isn't in. */
    public static class RouteTarget extends Activity {
    }

    /** Another screen of a route path, to tell two of them apart. */
    public static class OtherRouteTarget extends Activity {
    }

    protected static void routeTo(String path) {
        routeTo(path, RouteTarget.class);
    }

    protected static void routeTo(String path, Class<? extends Activity> target) {
        String group = path.substring(1, path.indexOf('/', 1));
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                RouteMeta.build(RouteType.ACTIVITY, target, path, group, null, -1, Integer.MIN_VALUE)));
    }

    /** The screen the app asked to start last, from outside a screen (null: none). */
    protected static Intent started() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Chooses the item at position of the list dialog shown last (camera, album ...). */
    protected static void chooseOption(int position) {
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(options.getAdapter().getView(position, null, options), position, position);
        idle();
    }

    /** Returns the picture file from the album the screen opened, as if it was chosen there. */
    protected static void choosePicture(Activity screen, File picture) {
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        PictureChooseBean bean = new PictureChooseBean();
        bean.path = picture.getAbsolutePath();
        ArrayList<PictureChooseBean> pictures = new ArrayList<>();
        pictures.add(bean);
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("pictureList", pictures));
        idle();
    }

    /** Builds the screen the intent starts, as the phone would. */
    protected <T extends Activity> T build(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Opens the screen of a route as the app does: ARouter starts it, the phone builds it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Postcard postcard) {
        postcard.navigation();
        return build((Class<T>) postcard.getDestination(), started());
    }
}
