/*
 * Helpers for Robolectric tests of the short-video screens, built on the request-recording
 * `server` of `CommonViewTest`. A test queues JSON replies made with `video` and `arr`, then opens
 * a screen with `openCategory` or `open`. It reaches into the screen with `grid`, `cell`, `page`,
 * `videos` and `player`, and checks the requests sent with `param`. `open` and `play` expect
 * `started()` to hold the intent that the route or the tap just fired, so each is called right
 * after the action that starts a screen. The event bus is reset before every test, because screens
 * register on the default instance.
 */
package com.britevan.shortvideo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.commonview.CommonViewTest;
import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.shortvideo.activity.VideoClassifyActivity;
import com.britevan.shortvideo.activity.VideoPlayActivity;
import com.britevan.shortvideo.adapter.VideoClassifyAdapter;
import com.britevan.shortvideo.adapter.VideoPlayAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.TXVodPlayer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Signed in as user 42; the short-video screens as the app opens them, on the backend stand-in. */
public abstract class ShortVideoTest extends CommonViewTest {
    protected static final String LIST = "/api/appShortVideo/getShortVideoList";

    /** A new process: no screen of an earlier test still listening on the event bus. */
    @Before
    public void newEventBus() throws Exception {
        // Setting the static `defaultInstance` to null makes the next `EventBus.getDefault()`
        // build a fresh bus. JUnit runs this after the `@Before` methods of `CommonViewTest` and
        // before each test of every subclass.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** A video of the user: type 1 (video), 3 likes, tags 舞蹈 (7) and 音乐 (8). */
    protected static String video(long id, long userId, String more) {
        // The `more` text is pasted raw just before the closing brace, so it must start with a
        // comma. For example, `video(5, 42, ",\"title\":\"a\"")` gives
        // `{"id":5,"userId":42,...,"classifyName":"舞蹈,音乐","title":"a"}`.
        return "{\"id\":" + id + ",\"userId\":" + userId + ",\"type\":1,\"videoUrl\":\"http://v/" + id
                + ".mp4\",\"thumb\":\"http://v/" + id + ".png\",\"likes\":3,\"classifyId\":\"7,8\","
                + "\"classifyName\":\"舞蹈,音乐\"" + more + "}";
    }

    protected static String arr(String... items) {
        // Wraps the items in the list reply envelope with code 1. With no items, `retArr` is an
        // empty array.
        return "{\"code\":1,\"msg\":\"\",\"retArr\":[" + String.join(",", items) + "]}";
    }

    protected String param(String path, String name) {
        // Throws a NullPointerException if nothing was requested on `path` yet, so call it only
        // after a wait for that request.
        return server.last(path).params.get(name);
    }

    /** Starts the screen the intent names, as the phone would. */
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Fails at once if the route or tap aimed at another screen, instead of starting the wrong
        // activity with that intent.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // `setup()` takes the activity through create, start and resume, and `idle()` then drains
        // what those steps posted to the main looper.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** A short-video category, opened by its route. */
    protected VideoClassifyActivity openCategory(int count) {
        ARouter.getInstance().build("/KlcShortVideo/VideoClassifyActivity")
                .withLong("classifyId", 7).withInt("videoSort", 2).withString("Name", "舞蹈").navigation();
        // `started()` yields the intent that the ARouter `navigation()` call above just fired.
        VideoClassifyActivity activity = open(VideoClassifyActivity.class, started());
        waitFor(() -> grid(activity).getItemCount() == count);
        return activity;
    }

    protected static VideoClassifyAdapter grid(Activity activity) {
        return (VideoClassifyAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
    }

    protected static RecyclerView.ViewHolder cell(Activity activity, int position) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // The list is measured and laid out on a 720×1280 frame so it creates and binds view
        // holders. Without this, `findViewHolderForAdapterPosition` returns null.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 720, 1280);
        idle();
        // This is still null for a position that does not fit in the 1280-pixel frame.
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Opens the player from the grid's video at position. */
    protected static VideoPlayActivity play(Activity grid, int position) {
        // The tap makes the grid fire the player's intent, which `open` then checks and starts.
        tap(cell(grid, position).itemView);
        return open(VideoPlayActivity.class, started());
    }

    protected static VideoPlayAdapter.ViewHolder page(VideoPlayActivity player, int position) {
        return (VideoPlayAdapter.ViewHolder) cell(player, position);
    }

    protected static List<ApiShortVideoDto> videos(VideoPlayActivity player) {
        return ((VideoPlayAdapter) ((RecyclerView) player.findViewById(R.id.recyclerView)).getAdapter()).getList();
    }

    protected static TXVodPlayer player(VideoPlayActivity activity) {
        // Reads the private player field of the activity by reflection, for checks on the playback
        // state.
        return (TXVodPlayer) field(activity, "mVodPlayer");
    }

    protected static SmartRefreshLayout refresh(Activity activity) {
        return activity.findViewById(R.id.refreshLayout);
    }

    protected static String title(Activity activity) {
        return ((TextView) activity.findViewById(com.example.base.R.id.tvTitle)).getText().toString();
    }

    protected static ArrayList<ApiShortVideoDto> beans(Intent intent) {
        return intent.getParcelableArrayListExtra("beans");
    }

    protected static Object field(Object owner, String name) {
        try {
            // `getDeclaredField` only looks at the runtime class itself, so a field declared in a
            // superclass is not found and fails the test.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become test failures rather than checked exceptions, which keeps
            // callers free of try blocks.
            throw new AssertionError(e);
        }
    }

    protected static void assertShown(View view, boolean shown) {
        // A hidden view must be GONE; INVISIBLE fails the check.
        assertEquals(shown ? View.VISIBLE : View.GONE, view.getVisibility());
    }
}
