/*
 * Runs the main screen as a signed-in user and checks its tabs, bars, unread badge and publish
 * menu. signedIn stores a login, lets the LauncherActivity start MainActivity, and builds
 * MainActivity from that same intent. shown() reports which top-level fragment is visible. After
 * each click or message, the tests idle the main looper, because fragment switches and view
 * updates are posted rather than applied at once.
 */
package com.obdavex.ydy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.britevan.base.utils.SpUtil;
import com.britevan.main.fragment.DiscoverFragment;
import com.britevan.main.fragment.TrendContainFragment2;
import com.britevan.main.fragment.VoiceChatContainFragment;
import com.britevan.me.fragment.MineFragment;
import com.britevan.videocommon.activity.PictureChooseActivity;
import com.britevan.videocommon.activity.VideoChooseActivity;
import com.britevan.videocommon.activity.VideoRecordActivity;
import com.obdavex.ydy.activity.LauncherActivity;
import com.obdavex.ydy.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import cn.jpush.im.android.api.content.TextContent;
import jmessage.ImServer;

public class MainScreenTest extends BackendTest {
    private MainActivity main;

    @Before
    public void signedIn() {
        ImServer.reset();
        // The stored uid and token are what the launcher takes as a saved login. Without them it
        // goes to RegisterActivity instead, as StartTest shows, and waitForStarted below would
        // never find MainActivity.
        SpUtil.getInstance().put(SpUtil.UID, 77L);
        SpUtil.getInstance().put(SpUtil.TOKEN, "tk");
        SpUtil.getInstance().put("first", false);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // MainActivity is built from the launcher's own intent, so it gets exactly the extras the
        // launcher put in.
        Intent toMain = StartTest.waitForStarted(launcher, MainActivity.class);
        main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Idling here lets posted fragment transactions finish, so every test starts with the home
        // tab already added.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first fragment in the manager's list that is added and not hidden, or null if
     * there is none. The tab checks rely on the other tab fragments being hidden rather than left
     * showing.
     */
    private Fragment shown() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void launcherWithStoredLoginOpensTheFourTabsAndTheTappedOneIsShownAndColoured() {
        assertTrue(shown() instanceof VoiceChatContainFragment);
        int[] tabs = {R.id.tv_home, R.id.tv_discover, R.id.tv_community, R.id.tv_mine};
        Class<?>[] fragments = {VoiceChatContainFragment.class, DiscoverFragment.class,
                TrendContainFragment2.class, MineFragment.class};
        // The tabs are walked from Mine back to Home so that every click changes the tab. Going
        // forward, the first click would be on Home, which is already shown, and would prove
        // nothing.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(fragments[i].isInstance(shown()));
            for (int tab : tabs) {
                // Exactly one tab, the one just tapped, must be white; the other three must be
                // gray3.
                int expected = main.getColor(tab == tabs[i] ? R.color.white : R.color.gray3);
                assertEquals(expected, ((TextView) main.findViewById(tab)).getCurrentTextColor());
            }
        }
    }

    @Test
    public void theMainScreenComesBackAfterRecreationWithTheMeTabBuilt() {
        // The activity gets its own controller from the same intent so it can be recreated. main
        // is reassigned after recreate so that shown() reads the new activity's fragment manager.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        controller.get().findViewById(R.id.tv_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Even though Mine was selected before recreation, the rebuilt screen opens on the home
        // tab. The next click proves the Mine tab can still be shown afterwards.
        assertTrue(shown() instanceof VoiceChatContainFragment);
        main.findViewById(R.id.tv_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof MineFragment);
    }

    @Test
    public void theVideoFeedRunsUnderTheTransparentBarAndTheOtherTabsEndAboveTheBlackOne() {
        View bar = main.findViewById(R.id.ll_bottom);
        View area = main.findViewById(R.id.fl_fragment);
        ((ViewPager) shown().getView().findViewById(R.id.viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) bar.getBackground()).getColor());
        // Equal bottoms mean the fragment area reaches under the bar, so the feed shows through
        // it.
        assertEquals(bar.getBottom(), area.getBottom());

        main.findViewById(R.id.tv_discover).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getColor(R.color.black), ((ColorDrawable) bar.getBackground()).getColor());
        // On the other tabs, the fragment area stops exactly where the black bar begins, so the
        // two do not overlap.
        assertEquals(bar.getTop(), area.getBottom());
    }

    @Test
    public void theUnreadBadgeCountsChatsUpTo99AndHidesAtNone() {
        TextView badge = main.findViewById(R.id.allCountTv);
        assertEquals(View.GONE, badge.getVisibility());
        // 150 messages are sent from "5" to "77", the uid stored in signedIn. The badge caps its
        // text at "99" rather than showing 150.
        for (int i = 0; i < 150; i++) {
            ImServer.send("5", "77", new TextContent("hi " + i));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("99", badge.getText().toString());
    }

    @Test
    public void publishOffersPicturesVideosAndTheCameraEachForResult1001() {
        // Permissions are granted first, so each choice goes straight to its screen instead of
        // asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        int[] choices = {com.britevan.commonview.R.id.tv_album_photo, com.britevan.commonview.R.id.tv_album_video,
                com.britevan.commonview.R.id.ll_camera};
        Class<?>[] screens = {PictureChooseActivity.class, VideoChooseActivity.class, VideoRecordActivity.class};
        for (int i = 0; i < choices.length; i++) {
            // Each round opens the publish dialog again, and executePendingTransactions adds it
            // before the search. If the transaction were still pending, dialog would stay null.
            main.findViewById(R.id.img_publish).performClick();
            main.getSupportFragmentManager().executePendingTransactions();
            DialogFragment dialog = null;
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && fragment.isAdded()) {
                    dialog = (DialogFragment) fragment;
                }
            }
            dialog.getDialog().findViewById(choices[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivityForResult consumes the entry, so each round sees only the
            // start caused by its own choice.
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(screens[i].getName(), started.intent.getComponent().getClassName());
            assertEquals(1001, started.requestCode);
        }
    }
}
