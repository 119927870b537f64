/*
 * Shared helpers for the module's screen tests. Before each test the double-click clock is reset
 * and uid 9 with a token is stored, so every test starts signed in. A test then builds a tab with
 * tab() or follows a route with routed() or open(), and checks the started intent or the requests
 * the server recorded. tab, open, nextStarted and tap all end by idling the main looper, so the
 * caller sees the screen after its posted work has run. Main hosts tabs in the real container
 * layout and records the last bottom-bar event it receives.
 */
package com.britevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.utils.SpUtil;
import com.britevan.main.activity.BaseMainActivity;
import com.britevan.util.utils.CheckDoubleClick;
import com.obdavex.ydy.BackendTest;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.core.main.event.BottomShowEvent;
import backend.BackendServer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


/** Starts the module's screens the way the app does, against the backend stand-in, as user 9. */
public abstract class MainTestBase extends BackendTest {

    /** The main screen as far as its tabs see it: a BaseMainActivity with the tab container. */
    public static class Main extends BaseMainActivity {
        /**
         * Stays null until the first BottomShowEvent arrives, so a test comparing it with
         * Boolean.TRUE or Boolean.FALSE also proves that an event was sent.
         */
        Boolean bottomTransparent;

        @Override
        public int initContentView(Bundle savedInstanceState) {
            // This layout holds R.id.frameLayout, the container that tab() looks up and adds the
            // fragment to.
            return R.layout.activity_nearby;
        }

        /**
         * With the default POSTING thread mode this runs on the posting thread, so the field is
         * set as soon as the event is posted.
         */
        @Subscribe
        public void onBottomShow(BottomShowEvent event) {
            bottomTransparent = event.isTransparent();
        }
    }

    @Before
    public void freshProcessState() throws Exception {
        // lastClickTime is static, so a value left by a tap in an earlier test would otherwise
        // remain and could make this test's first tap look like a double click.
        Field last = CheckDoubleClick.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        SpUtil.getInstance().put(SpUtil.UID, 9L);
        SpUtil.getInstance().put(SpUtil.TOKEN, "tk");
    }

    /**
     * Runs every task already due on the paused main looper without moving its clock forward.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds a tab the way the main screen does, (Context, ViewGroup), and shows it first. */
    static <T extends Fragment> T tab(Class<T> cls) throws Exception {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the container exists before the fragment is added.
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ViewGroup container = main.findViewById(R.id.frameLayout);
        // Tab classes must have a public (Context, ViewGroup) constructor; a class without one
        // fails here with NoSuchMethodException.
        T fragment = cls.getConstructor(android.content.Context.class, ViewGroup.class).newInstance(main, container);
        // commitNow attaches the fragment synchronously, so its view exists before setShowed and
        // loadData run on it.
        main.getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, fragment).commitNow();
        ((BaseFragment) fragment).setShowed(true);
        ((BaseFragment) fragment).loadData();
        // Lets the work that loadData posted run before the caller inspects the tab.
        idle();
        return fragment;
    }

    /** The intent of the screen the app started last. */
    static Intent nextStarted(Class<?> cls) {
        // Idling first lets a start that was posted, rather than made directly, reach the shadow
        // application's queue.
        idle();
        // getNextStartedActivity removes the intent from the queue, so an earlier start that was
        // never checked is returned before a later one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Goes to a route the way the app's screens do; returns the intent of the screen it asked for. */
    static Intent routed(String path, Class<?> cls) {
        ARouter.getInstance().build(path).navigation();
        return nextStarted(cls);
    }

    /** Goes to a route the way the app's screens do, and starts the screen it asked for. */
    static <T extends Activity> T open(ARouterBuild build, Class<T> cls) {
        // Starting an activity under Robolectric only records the intent, so the recorded intent
        // is used to build the real activity with the route's extras.
        build.go();
        T activity = Robolectric.buildActivity(cls, nextStarted(cls)).setup().get();
        idle();
        return activity;
    }

    /**
     * A one-method callback that lets open() take a lambda for any ARouter build chain, extras
     * included.
     */
    interface ARouterBuild {
        void go();
    }

    /** A tap, a while after the last one. */
    static void tap(View view) {
        // Moves the main looper clock one second forward before clicking, so a double-click guard
        // measuring from the previous tap lets this one through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /** The row at position, once the list is laid out. */
    static View row(RecyclerView list, int position) {
        // A list that was never laid out has no view holders, so this forces an exact 1080 by 5000
        // layout. A row beyond that height stays unbound, findViewHolderForAdapterPosition returns
        // null and .itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The values of one param in the requests to the path, oldest first. */
    List<String> sent(String path, String key) {
        // Keeps the server's recording order and adds one entry per matching request, null when
        // the request lacked the key, so the list's size counts the requests sent to the path.
        List<String> values = new ArrayList<>();
        for (BackendServer.Request request : server.requests()) {
            if (request.path.equals(path)) {
                values.add(request.params.get(key));
            }
        }
        return values;
    }
}
