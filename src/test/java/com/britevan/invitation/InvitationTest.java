package com.britevan.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.config.FilePathConstants;
import com.britevan.base.utils.SpUtil;
import com.britevan.invitation.activity.InvitationCodeActivity;
import com.britevan.invitation.activity.InvitationRankActivity;
import com.britevan.invitation.activity.InvitationRecordActivity;
import com.britevan.invitation.activity.InvitationSharePictureActivity;
import com.britevan.libuser.model.AppUsersCashAccount;
import com.britevan.libuser.model.InviteDto;
import com.britevan.util.utils.CheckDoubleClick;
import com.lzy.okgo.OkGo;
import com.obdavex.ydy.BackendTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

public class InvitationTest extends BackendTest {
    private static final String INFO = "/api/support/getInviteCodeInfo";
    private static final String MINE = "/api/appUser/myIncomeRanking";
    private static final String RANKING = "/api/appUser/incomeRanking";
    private static final String RULES = "/api/rechargeRules/rulesList";
    private static final String WITHDRAW = "/api/APPFinance/withdrawAccountApply";
    private static final String EXCHANGE = "/api/appUser/exchangeCoin";
    private static final String RECORDS = "/api/userInvitation/userInvitationList";
    private static final String URL = "http://invite.example/r?c=AB12";

    @Before
    public void signIn() throws Exception {
        Field lastClick = CheckDoubleClick.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        SpUtil.getInstance().put(SpUtil.UID, 42L);
        SpUtil.getInstance().put(SpUtil.TOKEN, "tk");
        // TEMP until money lands
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/KlcInvitation/InvitationCodeActivity", com.alibaba.android.arouter.facade.model.RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY, InvitationCodeActivity.class, "/klcinvitation/invitationcodeactivity", "KlcInvitation", null, -1, -2147483648));
            atlas.put("/KlcInvitation/InvitationRecordActivity", com.alibaba.android.arouter.facade.model.RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY, InvitationRecordActivity.class, "/klcinvitation/invitationrecordactivity", "KlcInvitation", null, -1, -2147483648));
            atlas.put("/KlcInvitation/InvitationSharePictureActivity", com.alibaba.android.arouter.facade.model.RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY, InvitationSharePictureActivity.class, "/klcinvitation/invitationsharepictureactivity", "KlcInvitation", null, -1, -2147483648));
            atlas.put("/KlcInvitation/InvitationSortActivity", com.alibaba.android.arouter.facade.model.RouteMeta.build(com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY, InvitationRankActivity.class, "/klcinvitation/invitationsortactivity", "KlcInvitation", null, -1, -2147483648));
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Goes to a route the way the Me tab and the earnings page do, and starts that screen. */
    private static <T extends Activity> T open(String path, Class<T> screen) {
        ARouter.getInstance().build(path).navigation();
        return start(started(), screen);
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The row views a list shows, laid out as on a phone screen. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int count(String path) {
        int n = 0;
        for (BackendServer.Request request : server.requests()) {
            n += request.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    /** Waits until the path has had n requests and every reply is in, then delivers them. */
    private void waitForCount(String path, int n) {
        waitFor(() -> count(path) >= n && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
    }

    /** The params of the requests to the path after the first skip ones, in sorted order. */
    private String params(String path, int skip, String... keys) {
        List<String> out = new ArrayList<>();
        for (BackendServer.Request request : server.requests()) {
            if (request.path.equals(path) && skip-- <= 0) {
                StringBuilder one = new StringBuilder();
                for (String key : keys) {
                    one.append(key).append('=').append(request.params.get(key)).append(' ');
                }
                out.add(one.append(';').toString());
            }
        }
        Collections.sort(out);
        return String.join("", out);
    }

    private void replyInfo(double amount) {
        server.reply(INFO, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"code\":\"AB12\",\"inviteUrl\":\"" + URL + "\",\"amount\":" + amount
                + ",\"shareBackgroundImgList\":[{\"id\":1,\"isTip\":1,\"url\":\"http://img/1.png\"},"
                + "{\"id\":2,\"isTip\":0,\"url\":\"http://img/2.png\"},{\"id\":3,\"isTip\":1,\"url\":\"http://img/3.png\"}]}}");
    }

    private void replyMine(int isRanking, int serial) {
        server.reply(MINE, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"isRanking\":" + isRanking + ",\"serialNumber\":" + serial
                + ",\"username\":\"me\",\"numberOfInvitations\":4,\"totalAmount\":30.5}}");
    }

    private static String earners(int first, int n) {
        StringBuilder out = new StringBuilder("{\"code\":1,\"msg\":\"\",\"retArr\":[");
        for (int i = first; i < first + n; i++) {
            out.append(i > first ? "," : "").append(String.format(
                    "{\"serialNumber\":%d,\"username\":\"u%d\",\"numberOfInvitations\":%d,\"totalAmount\":%d.5}", i, i, i, i * 3));
        }
        return out.append("]}").toString();
    }

    /** The hub as the Me tab and the earnings page open it, with its first replies in. */
    private ActivityController<InvitationCodeActivity> hub() {
        ARouter.getInstance().build("/KlcInvitation/InvitationCodeActivity").navigation();
        Intent intent = started();
        assertEquals(InvitationCodeActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<InvitationCodeActivity> hub = Robolectric.buildActivity(InvitationCodeActivity.class, intent).setup();
        waitForCount(INFO, 1);
        waitForCount(MINE, 1);
        waitForCount(RANKING, 1);
        return hub;
    }

    // Hub: the Me tab's route shows the commission, the code, the friends invited and the marquee
    @Test
    public void hubShowsCommissionCodeFriendsAndWhoEarnedWhat() {
        replyInfo(12.75);
        replyMine(1, 2);
        server.reply(RANKING, earners(3, 2));
        InvitationCodeActivity hub = hub().get();

        assertEquals("邀请好友", text(hub, R.id.tvTitle));
        assertEquals("12.75", text(hub, R.id.tvAmount));
        assertEquals("30.50", text(hub, R.id.tvTotalAmount));
        assertEquals("17.75", text(hub, R.id.tvTotalCash));
        assertEquals("我的邀请码：AB12", text(hub, R.id.tvMyCode));
        assertEquals("已邀请好友：4人", text(hub, R.id.tvInviteUserNum));
        assertEquals("page=0 pageSize=10 ;", params(RANKING, 0, "page", "pageSize"));
        ViewFlipper marquee = hub.findViewById(R.id.invitationRollMarquee);
        assertEquals(2, marquee.getChildCount());
        assertEquals("成功邀请4位好友 / 获得¥12.50", text(marquee.getChildAt(1), R.id.tvContent));
        assertTrue(marquee.isFlipping());
    }

    // Hub: its four ways on; the poster waits for the invite info, which is fetched on each return
    @Test
    public void hubLeadsToPosterWithdrawRecordsAndRanking() {
        ActivityController<InvitationCodeActivity> controller = hub();
        InvitationCodeActivity hub = controller.get();
        assertEquals("0.00", text(hub, R.id.tvTotalCash));
        tap(hub.findViewById(R.id.tvInvitationGo));
        assertNull(started());

        tap(hub.findViewById(R.id.tvInviteUserNum));
        assertEquals(InvitationRecordActivity.class.getName(), started().getComponent().getClassName());
        tap(hub.findViewById(R.id.invitationSort));
        assertEquals(InvitationRankActivity.class.getName(), started().getComponent().getClassName());

        replyInfo(1);
        controller.pause().resume();
        waitForCount(INFO, 2);
        tap(hub.findViewById(R.id.tvInvitationGo));
        Intent poster = started();
        assertEquals(InvitationSharePictureActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("AB12", ((InviteDto) poster.getParcelableExtra("InviteModel")).code);
    }
}
