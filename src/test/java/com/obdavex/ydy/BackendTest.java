/*
 * Gives each test a fresh BackendServer and points HttpClient at it before the test, then stops
 * the server and resets ARouter's static state afterwards. Robolectric keeps the main looper
 * paused, so HTTP replies delivered through it stay pending. waitFor and settle are how tests
 * block until those replies have reached their callbacks; tests that replace server must leave a
 * live one for stopBackend.
 */
package com.obdavex.ydy;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.britevan.base.http.HttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Runs each test against the backend stand-in, with the app's HTTP client pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system choose a free port, so consecutive tests do not collide.
        server = new BackendServer(0);
        HttpClient.getInstance().init(server.url());
    }

    @After
    public void stopBackend() throws Exception {
        server.stop();
        // ARouter keeps its routes and its first Application in statics, which outlive a test's
        // Application here: let the next test's Application start it again.
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(name).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        // Clearing the route warehouse makes the next initialisation register the routes again.
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    /** Waits until no request is in flight and every reply has reached its callback. */
    protected static void settle() {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        // Both counts must reach zero: a queued call has not started yet, and a running one may
        // still owe its callback.
        waitFor(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as the phone would while replies arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten seconds of real time, not looper time. Each pass sleeps 10 ms so OkHttp threads can
        // finish, then idle runs the callbacks they posted.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
