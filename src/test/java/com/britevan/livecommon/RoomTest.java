package com.britevan.livecommon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.socket.SocketUtils;
import com.britevan.base.utils.LiveBundle;
import com.britevan.base.utils.SpUtil;
import com.britevan.commonview.HostActivity;
import com.britevan.message.jguangIm.ImMessageUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.obdavex.ydy.BackendTest;
import com.zenrelix.live.cloud.LiveRtcManager;
import com.zenrelix.live.cloud.PlayerHolder;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Message;
import imsocket.SocketServer;
import io.agora.rtc.RtcEngine;
import jmessage.ImServer;

/** Signed in as user 42 (on the IM too), a screen to start rooms from, the backend stand-in. */
public abstract class RoomTest extends BackendTest {
    protected HostActivity host;
    private ActivityController<? extends Activity> room;

    @Before
    public void signInAndReset() throws Exception {
        Field lastClick = CheckDoubleClick.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        SpUtil.getInstance().put(SpUtil.UID, 42L);
        SpUtil.getInstance().put(SpUtil.TOKEN, "tk");
        RtcEngine.destroy();
        LiveRtcManager.instance = null;
        PlayerHolder.instance = null;
        SocketUtils.stopSocket();
        LiveBundle.getInstance().clean();
        LiveConstants.sIsOOOSend = false;
        LiveConstants.sStatus = null;
        ImServer.reset();
        ImServer.login("42");
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    @After
    public void closeRoom() {
        if (room != null && !room.get().isDestroyed()) {
            room.pause().stop().destroy();
        }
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

    protected static void tapRow(RecyclerView list, int position, int id) {
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        tap(id == 0 ? row : row.findViewById(id));
    }

    /** The screen the app asked to start last (null: none). */
    protected static Intent started() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start cls, then starts it with the app's intent, as the phone would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Class<T> cls) {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = started()) != null);
        assertEquals(cls.getName(), intent[0].getComponent().getClassName());
        room = Robolectric.buildActivity(cls, intent[0]).setup();
        idle();
        return (T) room.get();
    }

    /** Recreates the screen that open built, as a rotation does. */
    protected Activity recreate() {
        room.recreate();
        idle();
        return room.get();
    }

    /** The screen a route path stands for, while the module that registers it isn't in. */
    public static class RouteTarget extends Activity {
    }

    protected static void routeTo(String path) {
        String group = path.substring(1, path.indexOf('/', 1));
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                RouteMeta.build(RouteType.ACTIVITY, RouteTarget.class, path, group, null, -1, Integer.MIN_VALUE)));
    }

    /** The server sends a message on the user's socket. */
    protected static void socket(String msgType, String action, String json) {
        SocketServer.send("42", msgType, action, JSON.parseObject(json));
        idle();
    }

    protected static boolean socketOpen() {
        return SocketServer.isConnected("42");
    }

    @SuppressWarnings("unchecked")
    protected static <T extends DialogFragment> T dialog(Activity activity, Class<T> cls) {
        idle();
        return (T) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(cls.getSimpleName());
    }

    /** The chat lines user 42 has sent to uid. */
    protected static String chatTo(long uid) {
        List<Message> messages = ImServer.conversation(String.valueOf(uid), ConversationType.single, "42", true).getAllMessage();
        StringBuilder lines = new StringBuilder();
        for (Message message : messages) {
            lines.append(ImMessageUtil.getShowText(message)).append(';');
        }
        return lines.toString();
    }

    protected static RtcEngine engine() {
        return LiveRtcManager.getInstance().rtcEngine;
    }
}
