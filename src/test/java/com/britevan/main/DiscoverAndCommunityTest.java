/*
 * Checks the discover tab, the nearby list, the plain pages, the dynamics list and the community
 * tab's publish button by building each screen, tapping its entries and checking which screen the
 * app asked to start or which backend params it sent. Backend replies are queued before the tap or
 * screen that triggers the request, and settle lets the answers reach the views before anything is
 * asserted. The discover tab is rebuilt for each role from a fresh head-info reply. The community
 * test reuses one publish button across several openAuth answers, and each answer leads to a
 * different outcome.
 */
package com.britevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.commonview.dialog.PublishTypeDialogFragment;
import com.britevan.anchorcenter.activity.AnchorCenterActivity;
import com.britevan.anchorcenter.activity.ApplyAnchorActivity;
import com.britevan.main.activity.CallActivity;
import com.britevan.money.activity.WebActivity;
import com.britevan.main.activity.GrabImActivity;
import com.britevan.main.activity.NearbyActivity;
import com.britevan.main.activity.QuickImActivity;
import com.britevan.main.activity.TrendActivity;
import com.britevan.main.fragment.DiscoverFragment;
import com.britevan.main.fragment.TrendContainFragment2;
import com.britevan.message.activity.AddFriendActivity;
import com.britevan.message.activity.ChatRoomActivity;
import com.britevan.message.dialog.MediaDialog;
import com.britevan.trend.fragment.FriendsTrendFragment;
import com.britevan.trend.fragment.TrendFragment;
import com.britevan.videocommon.activity.TrendPublishActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** N2 the discover tab, N12 nearby people, N14 the plain pages, N13 the dynamics list, N7 the community tab. */
public class DiscoverAndCommunityTest extends MainTestBase {
    private static final String HEAD = "/api/appUser/getMyHeadInfo";
    private static final String AUTH = "/api/APPAnchor/openAuth";

    /**
     * Queues a head-info reply carrying the given role, then builds the discover tab, which reads
     * that reply; role 1 and role 0 lead to different results for the trade entry.
     */
    private View discover(int role) throws Exception {
        server.reply(HEAD, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"anchorAuditStatus\":2,\"anchorAuditReason\":\"blurred\",\"userInfo\":{\"role\":" + role + "}}}");
        View view = tab(DiscoverFragment.class).getView();
        settle();
        return view;
    }

    @Test
    public void theTradePageIsForAnchorsOthersGetTheAnchorRequest() throws Exception {
        View view = discover(1);
        tap(view.findViewById(R.id.tv_trade));
        // The expected url carries user id 9 twice, as _uid_ and as anchorId, along with the token
        // tk and the first page of 10.
        assertEquals(server.url() + "/api/guild/toGuildList?_uid_=9&_token_=tk&pageSize=10&pageIndex=0&anchorId=9",
                nextStarted(WebActivity.class).getStringExtra("weburl"));

        view = discover(0);
        tap(view.findViewById(R.id.tv_trade));
        // With role 0 the trade entry starts nothing and only shows a dialog.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theDiscoverEntriesOpenTheirScreens() throws Exception {
        View view = discover(0);
        tap(view.findViewById(R.id.tv_friends));
        // The friends entry's intent is built into a real TrendActivity so its title can be read.
        TrendActivity trend = Robolectric.buildActivity(TrendActivity.class, nextStarted(TrendActivity.class)).setup().get();
        assertEquals("动态", ((TextView) trend.findViewById(R.id.tv_title)).getText().toString());
        tap(view.findViewById(R.id.tv_anchor));
        nextStarted(AnchorCenterActivity.class);
        tap(view.findViewById(R.id.img_add));
        nextStarted(AddFriendActivity.class);
        tap(view.findViewById(R.id.tv_shop));
        // The shop entry starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The two arrays run in parallel: each entry at index i opens the page at index i. On each
        // page, tapping the title view finishes that page.
        Class<?>[] pages = {QuickImActivity.class, GrabImActivity.class, CallActivity.class};
        int[] entries = {R.id.tv_quickIm, R.id.tv_grabIm, R.id.tv_call};
        for (int i = 0; i < pages.length; i++) {
            tap(view.findViewById(entries[i]));
            Activity page = Robolectric.buildActivity((Class<? extends Activity>) pages[i], nextStarted(pages[i])).setup().get();
            tap(page.findViewById(R.id.tv_title));
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void nearbyListsOnlineUsersNearbyAndOpensAChat() throws Exception {
        // Queued before opening, because the nearby screen requests its list as soon as it starts.
        server.reply("/api/home/getHomeDataList", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"userId\":5,\"username\":\"Lin\",\"city\":\"Wuhan\",\"distance\":\"1.5\"}]}");
        NearbyActivity nearby = open(() -> ARouter.getInstance().build("/KlcMain/NearbyActivity").navigation(), NearbyActivity.class);
        settle();
        // The list is asked for with both the nearby and onlineStatus filters set to 1.
        assertEquals("1", server.last("/api/home/getHomeDataList").params.get("nearby"));
        assertEquals("1", server.last("/api/home/getHomeDataList").params.get("onlineStatus"));
        View user = row(nearby.findViewById(R.id.recyclerView), 0);
        assertEquals("Lin", ((TextView) user.findViewById(R.id.tvName)).getText().toString());
        // The distance string "1.5" from the reply is shown with " km" appended.
        assertEquals("1.5 km", ((TextView) user.findViewById(R.id.tvDistance)).getText().toString());
        tap(user.findViewById(R.id.ivMessage));
        assertEquals(5, nextStarted(ChatRoomActivity.class).getLongExtra("TO_UID", 0));
        // The prices for user 5 are fetched only when the media button is tapped; the dialog shows
        // them as decimals, 60.0 for video and 30.0 for voice.
        server.reply("/api/appUser/getUserInfoHome", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"userInfo\":{\"userId\":5,\"voiceCoin\":30,\"videoCoin\":60}}}");
        tap(user.findViewById(R.id.ivMedia));
        settle();
        assertEquals("5", server.last("/api/appUser/getUserInfoHome").params.get("toUserId"));
        MediaDialog media = (MediaDialog) nearby.getSupportFragmentManager().findFragmentByTag("MediaDialog");
        assertTrue(((TextView) media.getDialog().findViewById(R.id.tvVideo)).getText().toString().startsWith("视频通话 60.0"));
        assertTrue(((TextView) media.getDialog().findViewById(R.id.tvVoice)).getText().toString().startsWith("语音通话 30.0"));
        tap(media.getDialog().findViewById(R.id.tvVideo));
        settle();
        // Choosing video launches a call to user 5 with callType 1.
        assertEquals("5", server.last("/api/OOOLive/oooLaunch").params.get("toUid"));
        assertEquals("1", server.last("/api/OOOLive/oooLaunch").params.get("callType"));
    }

    @Test
    public void dynamicsListByTypeAndItsPublishResults() throws Exception {
        // With a title and trendType 3 the list shows that title, hides the publish button and
        // holds a FriendsTrendFragment.
        TrendActivity likes = open(() -> ARouter.getInstance().build("/KlcMain/ReviewsListActivity")
                .withString("trendTitle", "我的点赞").withInt("trendType", 3).navigation(), TrendActivity.class);
        assertEquals("我的点赞", ((TextView) likes.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, likes.findViewById(R.id.ivDynamic).getVisibility());
        assertTrue(likes.getSupportFragmentManager().findFragmentById(R.id.layoutContain) instanceof FriendsTrendFragment);

        // Opened with no extras, the list shows the publish button.
        TrendActivity mine = open(() -> ARouter.getInstance().build("/KlcMain/ReviewsListActivity").navigation(), TrendActivity.class);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ivDynamic).getVisibility());
        tap(mine.findViewById(R.id.ivDynamic));
        PublishTypeDialogFragment publish = null;
        // Keeps the last PublishTypeDialogFragment among the screen's fragments; it stays null if
        // none is found.
        for (androidx.fragment.app.Fragment fragment : mine.getSupportFragmentManager().getFragments()) {
            publish = fragment instanceof PublishTypeDialogFragment ? (PublishTypeDialogFragment) fragment : publish;
        }
        tap(publish.getDialog().findViewById(R.id.tv_album_photo));
        ShadowActivity.IntentForResult album = shadowOf(mine).getNextStartedActivityForResult();
        // The album is started for a result with request code 1001, the same code the community
        // tab uses below.
        assertEquals(1001, album.requestCode);
        ArrayList<String> pictures = new ArrayList<>();
        pictures.add("/sdcard/a.jpg");
        // Sending back result type 0 with one picture path is expected to lead on to the publish
        // screen.
        shadowOf(mine).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putExtra("dynamicResultType", 0).putExtra("pictureList", pictures));
        nextStarted(TrendPublishActivity.class);
        tap(mine.findViewById(R.id.imgBack));
        assertTrue(mine.isFinishing());
    }

    @Test
    public void theCommunityTabPublishesByTheOpenAuthAnswer() throws Exception {
        // The storage, camera and audio permissions are granted before any tap, so each outcome
        // below depends only on the openAuth answer and the saved settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        TrendContainFragment2 community = tab(TrendContainFragment2.class);
        assertTrue(community.getChildFragmentManager().findFragmentById(R.id.layoutContain) instanceof TrendFragment);
        View publish = community.getView().findViewById(R.id.ivDynamic);

        server.reply(AUTH, "{\"code\":1,\"msg\":\"\",\"retObj\":{}}");
        tap(publish);
        settle();
        // An openAuth answer of code 1 lets the user publish: the request carried type 2, and the
        // album was started for result 1001.
        assertEquals("2", server.last(AUTH).params.get("type"));
        assertEquals(1001, shadowOf(community.getActivity()).getNextStartedActivityForResult().requestCode);

        // 2: not an anchor yet; with the sex gate on, only women go to the application
        server.reply(AUTH, "{\"code\":2,\"msg\":\"\"}");
        // With auth_is_sex 0 and a saved user of sex 1, code 2 shows a dialog and starts nothing
        // for a result.
        SpUtil.getInstance().put("auth_is_sex", 0);
        ApiUserInfo man = new ApiUserInfo();
        man.sex = 1;
        SpUtil.getInstance().putModel(SpUtil.USER_INFO, man);
        tap(publish);
        settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(shadowOf(community.getActivity()).getNextStartedActivityForResult() != null);

        // Only the setting changes, to 1; the same user is now sent to ApplyAnchorActivity.
        SpUtil.getInstance().put("auth_is_sex", 1);
        tap(publish);
        settle();
        nextStarted(ApplyAnchorActivity.class);

        server.reply(AUTH, "{\"code\":0,\"msg\":\"已被禁止发布\"}");
        tap(publish);
        settle();
        // Code 0 shows the reply's msg as a toast, word for word.
        assertEquals("已被禁止发布", ShadowToast.getTextOfLatestToast());
    }
}
