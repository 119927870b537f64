/*
 * Runs the Me tab and the settings screens it reaches against scripted server replies. Host adds
 * MineFragment to a plain container with its (Context, ViewGroup) constructor. mine() sets the
 * host up and waits until the head-info and visitor requests are recorded and no network call is
 * running, so assertions see the replies applied. Every test starts signed in as uid 42, with a
 * cached user and a stored mobile. Taps first move 600 ms of looper time, and stand() maps chosen
 * routes to Target so their intents can be checked.
 */
package com.britevan.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.config.HttpConstants;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.commonview.dialog.AnchorRequestDialog;
import com.britevan.commonview.dialog.SignInDialog;
import com.britevan.fans.activity.BrowseActivity;
import com.britevan.fans.activity.FollowActivity;
import com.britevan.fans.dialog.ReadMeRequireDialog;
import com.britevan.login.activity.ChangePasswordActivity;
import com.britevan.me.activity.BeautySettingActivity;
import com.britevan.me.activity.CustomerServeActivity;
import com.britevan.me.activity.MyTimeAxisActivity;
import com.britevan.me.activity.PowerSettingActivity;
import com.britevan.me.activity.SettingAppActivity;
import com.britevan.me.activity.YoungPatternActivity;
import com.britevan.me.activity.YoungPatternSetPassWordActivity;
import com.britevan.me.databinding.ActivityPowerSettingLayoutBinding;
import com.britevan.me.fragment.MineFragment;
import com.britevan.money.activity.GuardActivity;
import com.britevan.money.activity.MyCoinActivity;
import com.britevan.money.activity.PersonalProfitActivity;
import com.britevan.money.activity.SvipActivity;
import com.britevan.money.activity.WebActivity;
import com.britevan.ranking.activity.RankListActivity;
import com.britevan.util.utils.CheckDoubleClick;
import com.lzy.okgo.OkGo;
import com.obdavex.ydy.BackendTest;
import com.obdavex.ydy.activity.LauncherActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.BackendServer;

/** ME1: the Me tab as the main screen builds it, its gates, entries and settings screens. */
public class MineTest extends BackendTest {
    /**
     * Request paths the tests count with waitForCount or read with server.last.
     */
    private static final String HEAD = "/api/appUser/getMyHeadInfo";
    private static final String VISIT = "/api/appUser/isVisit";
    private static final String DEL_VISIT = "/api/appUser/delVisit";
    private static final String SIGN = "/api/appUser/getSignInfo";
    private static final String NOBLE = "/api/noble/vipPrivilegeShow";
    private static final String VIP_PRIVILEGE = "/api/appUser/vipPrivilege";
    private static final String UPDATE_PWD = "/api/appUser/updatePwd";

    /** The main screen's part: the tab built with (Context, ViewGroup) and shown in its container. */
    public static class Host extends RxAppCompatActivity {
        /**
         * Kept so tests can call onResume on the fragment directly and reach its child fragment
         * manager.
         */
        MineFragment mine;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            // The transaction adds into a view by id, so the container gets an id that is unique
            // in this process.
            container.setId(View.generateViewId());
            setContentView(container);
            mine = new MineFragment(this, container);
            // commitNow attaches the fragment inside onCreate, so setup() resumes it together with
            // the activity.
            getSupportFragmentManager().beginTransaction().add(container.getId(), mine).commitNow();
        }
    }

    /** A screen of a module that isn't in yet, under its route. */
    public static class Target extends Activity {
    }

    @Before
    public void signIn() throws Exception {
        // Resets the static double-click time, then stores uid 42, token tk, a cached user named
        // "cached" with signature "hello", and a mobile number that the settings screen shows.
        Field lastClick = CheckDoubleClick.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // The field is static, so null stands for the instance.
        lastClick.setLong(null, 0);
        SpUtil.getInstance().put(SpUtil.UID, 42L);
        SpUtil.getInstance().put(SpUtil.TOKEN, "tk");
        ApiUserInfo cached = new ApiUserInfo();
        cached.username = "cached";
        cached.signature = "hello";
        SpUtil.getInstance().putModel(SpUtil.USER_INFO, cached);
        SpUtil.getInstance().put("mobile", "13800000000");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when nothing was started, which the gate tests assert; unlike
     * MainTestBase.nextStarted it checks no class.
     */
    private static Intent started() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void tap(View view) {
        // Moves 600 ms of looper time before clicking, so the click guard's last time is far
        // enough back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    private static void stand(String... paths) {
        for (String path : paths) {
            // For "/KlcHomePage/HomePageActivity" the group is "KlcHomePage", the text between the
            // leading slash and the next one. A path without a second slash makes indexOf return
            // -1, and substring throws.
            String group = path.substring(1, path.indexOf('/', 1));
            // Each path gets its own group loader, which puts one ACTIVITY RouteMeta pointing at
            // Target with priority -1 and extra Integer.MIN_VALUE.
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                    RouteMeta.build(RouteType.ACTIVITY, Target.class, path, group, null, -1, Integer.MIN_VALUE)));
        }
    }

    /**
     * Counts every recorded request whose path equals this one exactly, across the whole test.
     */
    private int count(String path) {
        int n = 0;
        for (BackendServer.Request request : server.requests()) {
            n += request.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    private void waitForCount(String path, int n) {
        // Passes once at least n requests are recorded and OkGo's client has no running call, so
        // the last reply has been handled; idle then runs the callbacks that reply posted. Extra
        // requests beyond n also pass, and any running call makes the wait longer.
        waitFor(() -> count(path) >= n && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
    }

    /**
     * Builds a head-info reply with counts 3 to 7 and a user named me with isSvip 1, isYouthModel
     * 1 and isPid 3. For example, head(0, 5, 0) gives role 0, 5 noble days and isVipSee 0.
     */
    private static String head(int role, long nobleExpireDay, int isVipSee) {
        return "{\"code\":1,\"msg\":\"\",\"retObj\":{\"followNum\":3,\"fansNum\":4,\"likeNum\":5,\"collectNum\":6,"
                + "\"readMeUsersNumber\":7,\"nobleExpireDay\":" + nobleExpireDay + ",\"isVipSee\":" + isVipSee
                + ",\"anchorAuditStatus\":2,\"anchorAuditReason\":\"blurry\",\"userInfo\":{\"username\":\"me\","
                + "\"role\":" + role + ",\"age\":20,\"sex\":2,\"isSvip\":1,\"isYouthModel\":1,\"isPid\":3}}}";
    }

    /** The Me tab, shown and resumed, with its head info (when given) in. */
    private Host mine(String headReply) {
        // With null, the reply queued earlier for HEAD is used.
        if (headReply != null) {
            server.reply(HEAD, headReply);
        }
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Both waits are needed because the head info and the visitor dot are separate requests
        // sent when the tab is shown.
        waitForCount(HEAD, 1);
        waitForCount(VISIT, 1);
        return host;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // ME1: the cached user shows first; each resume asks for the head info and the visitor dot
    @Test
    public void headShowsCacheThenServerAndUpdatesTheStoredUser() {
        // A head reply with code 0 keeps the cached user on screen, while the visitor value 2
        // shows as the red count.
        server.reply(HEAD, "{\"code\":0,\"msg\":\"\"}");
        server.reply(VISIT, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"no_use\":\"2\"}}");
        Host host = mine(null);
        assertEquals("cached", text(host, R.id.tv_nickname));
        assertEquals("hello", text(host, R.id.tv_sign));
        assertEquals("2", text(host, R.id.tvEyeRed));
        assertEquals(View.VISIBLE, host.findViewById(R.id.tvEyeRed).getVisibility());

        server.reply(HEAD, head(0, 5, 0));
        server.reply(VISIT, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"no_use\":\"0\"}}");
        // Calling onResume directly sends a second head request and a second visitor request; the
        // waits go to 2 because the first pair is already recorded.
        host.mine.onResume();
        waitForCount(HEAD, 2);
        waitForCount(VISIT, 2);
        assertEquals("me", text(host, R.id.tv_nickname));
        // The reply has no signature, so the placeholder string replaces the cached "hello".
        assertEquals(getString(R.string.mine_signature), text(host, R.id.tv_sign));
        assertEquals("3 4 5 6 7", text(host, R.id.tvFollowNum) + " " + text(host, R.id.tvFansNum) + " "
                + text(host, R.id.tvZanNum) + " " + text(host, R.id.tvCollectNum) + " " + text(host, R.id.tvReadNum));
        // isYouthModel 1 shows the on text, and 5 noble days show the noble grade.
        assertEquals("已开启", text(host, R.id.tv_young_model));
        assertEquals(View.VISIBLE, host.findViewById(R.id.ivNobleGrade).getVisibility());
        // A visitor value of 0 hides the dot.
        assertEquals(View.GONE, host.findViewById(R.id.tvEyeRed).getVisibility());
        ApiUserInfo stored = SpUtil.getInstance().getModel(SpUtil.USER_INFO, ApiUserInfo.class);
        // The stored user keeps the cached username but takes isSvip, age and sex from the reply,
        // giving "cached 1 20 2" rather than a name of "me".
        assertEquals("cached 1 20 2", stored.username + " " + stored.isSvip + " " + stored.age + " " + stored.sex);
        // isPid from userInfo is also stored as a preference of its own.
        assertEquals(3, SpUtil.getInstance().getSharedPreference("isPid", 0));
    }

    // ME1: with no stored user (a first start) the head info still fills the page
    @Test
    public void headInfoFillsThePageWithNoStoredUser() {
        // With the login info cleared the cache may be empty, and the head reply must still fill
        // the page.
        SpUtil.getInstance().clearLoginInfo();
        Host host = mine(head(0, 0, 0));
        assertEquals("me", text(host, R.id.tv_nickname));
        assertEquals(3, SpUtil.getInstance().getSharedPreference("isPid", 0));
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    // ME1 / F2: who viewed me opens for a noble or a member (clearing the new-visitor mark), else the tip
    @Test
    public void visitorsOpenOnlyForNobleOrMember() {
        // With a failing head reply neither noble days nor isVipSee are known, and the tap starts
        // nothing.
        Host host = mine("{\"code\":0,\"msg\":\"\"}");
        tap(host.findViewById(R.id.layoutBrowse));
        assertNull(started());

        // No noble days and isVipSee 0, so the tap shows ReadMeRequireDialog on the activity's
        // fragment manager instead of starting a screen.
        server.reply(HEAD, head(0, 0, 0));
        host.mine.onResume();
        waitForCount(HEAD, 2);
        tap(host.findViewById(R.id.layoutBrowse));
        idle();
        assertNull(started());
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("ReadMeRequireDialog"));
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("ReadMeRequireDialog") instanceof ReadMeRequireDialog);

        // isVipSee 1 opens BrowseActivity and also sends the delete-visit request.
        server.reply(HEAD, head(0, 0, 1));
        host.mine.onResume();
        waitForCount(HEAD, 3);
        tap(host.findViewById(R.id.layoutBrowse));
        assertEquals(BrowseActivity.class.getName(), started().getComponent().getClassName());
        waitForCount(DEL_VISIT, 1);
    }

    // ME1: each entry goes to its screen's route, with what the code hands it
    @Test
    public void entriesGoToTheirRoutes() {
        // These routes are mapped to Target so the intents their entries start can be checked.
        stand("/KlcHomePage/HomePageActivity", "/KlcMain/ReviewsListActivity", "/KlcInvitation/InvitationCodeActivity",
                "/KlcAnchorCenter/TaskCenterActivity");
        // role 1 lets the earnings entry open PersonalProfitActivity directly, unlike the role-0
        // user in the earnings gate test.
        Host host = mine(head(1, 0, 0));
        // Each row holds the view to tap, the expected activity, and an optional extra key with
        // its value. cl_me carries uid 42 as a Long while TYPE is an Integer, and assertEquals
        // compares the boxed types as well as the values.
        Object[][] entries = {
                {R.id.cl_me, Target.class, "anchor_id", 42L},
                {R.id.layoutFollow, FollowActivity.class, "TYPE", 0},
                {R.id.layFans, FollowActivity.class, "TYPE", 1},
                {R.id.layoutZan, Target.class, "trendType", 3},
                {R.id.layoutCollect, Target.class, "trendType", 4},
                {R.id.img_setting, SettingAppActivity.class, null, null},
                {R.id.tv_my_bag, MyCoinActivity.class, null, null},
                {R.id.tv_invitation, Target.class, null, null},
                {R.id.tv_guard_center, GuardActivity.class, null, null},
                {R.id.tv_mission_center, Target.class, null, null},
                {R.id.tv_profit_more, PersonalProfitActivity.class, null, null},
                {R.id.tv_svip, SvipActivity.class, null, null},
                {R.id.tv_rank, RankListActivity.class, null, null},
                {R.id.tv_power_setting, PowerSettingActivity.class, null, null},
                {R.id.tv_time_line, MyTimeAxisActivity.class, null, null},
                {R.id.rl_young_model, YoungPatternActivity.class, "isOpenYoung", 1},
                {R.id.tv_server, CustomerServeActivity.class, null, null},
        };
        for (Object[] entry : entries) {
            // Entries are tapped in table order and started() takes each start off the queue, so a
            // tap that started nothing fails at its own entry, named by its view id and key.
            tap(host.findViewById((int) entry[0]));
            Intent intent = started();
            assertNotNull("" + entry[0] + entry[2], intent);
            assertEquals(((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
            if (entry[2] != null) {
                assertEquals(entry[3], intent.getExtras().get((String) entry[2]));
            }
        }
        tap(host.findViewById(R.id.tv_noble));
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The web url is built by plain concatenation of the server base, URL_NOBLE and the uid 42
        // and token tk query, with no separator added before "_uid_".
        assertEquals(server.url() + HttpConstants.URL_NOBLE + "_uid_=42&_token_=tk", web.getStringExtra("weburl"));

        // Camera permission is granted only for the beauty entry, so every earlier entry ran
        // without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(host.findViewById(R.id.tv_beauty_setting));
        assertEquals(BeautySettingActivity.class.getName(), started().getComponent().getClassName());
    }

    // ME1: earnings need incomeCashAuth 0 or an anchor; a user gets the anchor request dialog
    @Test
    public void earningsGateOnCashAuthAndRole() {
        // Role 0 with no stored incomeCashAuth gets AnchorRequestDialog; once incomeCashAuth 0 is
        // stored, the same tap opens earnings, so the preference is read on every tap.
        Host host = mine(head(0, 0, 0));
        tap(host.findViewById(R.id.tv_profit_more));
        assertNull(started());
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("AnchorRequestDialog") instanceof AnchorRequestDialog);

        SpUtil.getInstance().put("incomeCashAuth", 0);
        tap(host.findViewById(R.id.tv_profit_more));
        assertEquals(PersonalProfitActivity.class.getName(), started().getComponent().getClassName());
    }

    // ME1: sign-in shows the dialog only with a sign list; anything else says it is not on
    @Test
    public void signInDialogOnlyWithASignList() {
        Host host = mine(head(0, 0, 0));
        // An empty signList gets the toast even though the reply's code is 1.
        server.reply(SIGN, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"signDay\":1,\"signList\":[]}}");
        tap(host.findViewById(R.id.tv_sign_in));
        waitForCount(SIGN, 1);
        assertEquals("签到功能暂未开启！", ShadowToast.getTextOfLatestToast());

        server.reply(SIGN, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"signDay\":1,\"signList\":[1,2,3]}}");
        tap(host.findViewById(R.id.tv_sign_in));
        waitForCount(SIGN, 2);
        // The dialog is added to the Me fragment's child manager, not to the activity's.
        assertTrue(host.mine.getChildFragmentManager().findFragmentByTag("SignInDialog") instanceof SignInDialog);
    }

    // ME1: a sign-in in the dialog clears the sign-in mark of the Me tab
    @Test
    public void signInClearsTheMark() {
        Host host = mine(head(0, 0, 0));
        // The sign-in mark starts out visible with this head reply.
        assertEquals(View.VISIBLE, host.findViewById(R.id.ivSingInView).getVisibility());
        server.reply(SIGN, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"isSign\":0,\"signDay\":1,\"signList\":[1,2,3]}}");
        tap(host.findViewById(R.id.tv_sign_in));
        waitForCount(SIGN, 1);
        SignInDialog dialog = (SignInDialog) host.mine.getChildFragmentManager().findFragmentByTag("SignInDialog");
        tap(dialog.getDialog().findViewById(com.britevan.commonview.R.id.tvSign));
        waitForCount("/api/appUser/signIn", 1);
        // mine(null) builds a new Host whose waits are already met by earlier requests, so it only
        // waits for running calls; the new tab shows the mark hidden.
        assertEquals(View.GONE, mine(null).findViewById(R.id.ivSingInView).getVisibility());
    }

    // ME1: the signature editor gets "" for the placeholder and its result comes back to the tab
    @Test
    public void signatureEditorResultComesBackToTheTab() {
        // The personal editor route goes to Target, so its intent can be read and its result
        // faked.
        stand("/KlcHome/PersonalActivity");
        Host host = mine(head(0, 0, 0));
        tap(host.findViewById(R.id.tv_sign));
        Intent editor = started();
        // Both extras are joined into one string and checked at once; -1 shows when operationType
        // is absent.
        assertEquals("0 ''", editor.getIntExtra("operationType", -1) + " '" + editor.getStringExtra("editPersonal") + "'");

        // Robolectric hands the result to the host for the intent it started, and the new
        // signature reaches the tab's text.
        shadowOf(host).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("personal", "new sign"));
        idle();
        assertEquals("new sign", text(host, R.id.tv_sign));
    }

    // ME1: youth mode shows its state and goes on to the password screen with it
    @Test
    public void youthModeShowsItsStateAndGoesToThePassword() {
        Host host = mine(head(0, 0, 0));
        tap(host.findViewById(R.id.rl_young_model));
        // Built from the started intent, so the screen gets the extras the tab put in, such as
        // isOpenYoung 1 from isYouthModel 1.
        YoungPatternActivity young = Robolectric.buildActivity(YoungPatternActivity.class, started()).setup().get();
        assertEquals("青少年模式已开启", text(young, R.id.tvState));
        tap(young.findViewById(R.id.tvOpen));
        Intent password = started();
        assertEquals(YoungPatternSetPassWordActivity.class.getName(), password.getComponent().getClassName());
        assertEquals(1, password.getIntExtra("isOpenYoung", -1));
    }

    // ME1: settings show the stored phone and go to their screens; logging out drops the login and starts over at the launcher
    @Test
    public void settingsEntriesAndLogout() {
        // userIsSign is stored as 1 so that logout can be seen clearing it to 0.
        SpUtil.getInstance().put("userIsSign", 1);
        Host host = mine(head(0, 0, 0));
        tap(host.findViewById(R.id.img_setting));
        SettingAppActivity settings = Robolectric.buildActivity(SettingAppActivity.class, started()).setup().get();
        // The version name and the mobile stored in signIn fill the settings rows.
        assertEquals("1.0", text(settings, R.id.versionNameTv));
        assertEquals("13800000000", text(settings, R.id.phoneTv));
        tap(settings.findViewById(R.id.aboutUsTv));
        assertEquals("com.britevan.me.activity.AboutUsActivity", started().getComponent().getClassName());
        tap(settings.findViewById(R.id.accountCancellation));
        assertEquals("com.britevan.me.activity.AccountCancellationActivity", started().getComponent().getClassName());

        // Logout starts LauncherActivity with CLEAR_TASK set, zeroes the uid and the sign flag,
        // and finishes the settings screen.
        tap(settings.findViewById(R.id.tv_login_out));
        Intent launcher = started();
        assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue((launcher.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(0L, SpUtil.getInstance().getSharedPreference(SpUtil.UID, 0L));
        assertEquals(0, SpUtil.getInstance().getSharedPreference("userIsSign", 0));
        assertTrue(settings.isFinishing());
    }

    // ME1: the privilege settings show the broadcast switch the server gives; a failure says why
    @Test
    public void powerSettingShowsTheServersBroadcastState() throws Exception {
        // broadCast 1 ends up in the binding's vip bean, read through the private binding field.
        server.reply(NOBLE, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"broadCast\":1}}");
        PowerSettingActivity power = Robolectric.buildActivity(PowerSettingActivity.class).setup().get();
        waitForCount(NOBLE, 1);
        Field field = PowerSettingActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        assertEquals(1, ((ActivityPowerSettingLayoutBinding) field.get(power)).getVipbean().broadCast);

        // A second screen, whose reply has code 0, toasts the server's msg.
        server.reply(NOBLE, "{\"code\":0,\"msg\":\"not noble\"}");
        Robolectric.buildActivity(PowerSettingActivity.class).setup();
        waitForCount(NOBLE, 2);
        assertEquals("not noble", ShadowToast.getTextOfLatestToast());
    }

    // ME1: change password sends both fields, shows the answer and closes on success
    @Test
    public void changePasswordSendsBothFieldsAndClosesOnSuccess() {
        Host host = mine(head(0, 0, 0));
        tap(host.findViewById(R.id.img_setting));
        SettingAppActivity settings = Robolectric.buildActivity(SettingAppActivity.class, started()).setup().get();
        tap(settings.findViewById(R.id.changePasswordTv));
        // The password screen's views are addressed through the app module's R class.
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class, started()).setup().get();
        ((EditText) change.findViewById(com.obdavex.ydy.R.id.et_pwd)).setText("abc123");
        ((EditText) change.findViewById(com.obdavex.ydy.R.id.et_pwd2)).setText("abc124");
        // With code 0 the msg is toasted and the screen stays open; both fields are still sent as
        // typed.
        server.reply(UPDATE_PWD, "{\"code\":0,\"msg\":\"not the same\"}");
        tap(change.findViewById(com.obdavex.ydy.R.id.tv_confirm));
        waitForCount(UPDATE_PWD, 1);
        assertEquals("not the same", ShadowToast.getTextOfLatestToast());
        assertEquals("abc123 abc124", server.last(UPDATE_PWD).params.get("freshPwd") + " " + server.last(UPDATE_PWD).params.get("freshPwd2"));
        assertFalse(change.isFinishing());

        // With code 1 the msg is toasted and the screen finishes.
        server.reply(UPDATE_PWD, "{\"code\":1,\"msg\":\"changed\"}");
        tap(change.findViewById(com.obdavex.ydy.R.id.tv_confirm));
        waitForCount(UPDATE_PWD, 2);
        assertEquals("changed", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
    }

    private String privileges() {
        // server.last gives null when nothing was sent to the path, so reading params then throws
        // NullPointerException.
        BackendServer.Request sent = server.last(VIP_PRIVILEGE);
        return sent.params.get("chargeShow") + " " + sent.params.get("devoteShow") + " " + sent.params.get("joinRoomShow");
    }

    // ME1: an invisibility switch sends its new state with the others; it shows what the server accepted
    @Test
    public void powerSettingSwitchesSendTheirNewState() throws Exception {
        PowerSettingActivity power = Robolectric.buildActivity(PowerSettingActivity.class).setup().get();
        waitForCount(NOBLE, 1);
        Field field = PowerSettingActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        ActivityPowerSettingLayoutBinding binding = (ActivityPowerSettingLayoutBinding) field.get(power);
        // In binding.ll, the second child of row 2 switches chargeShow and the second child of row
        // 0 switches devoteShow. Every request carries all three flags, so the first tap sends 1 0
        // 0, and once accepted the bean holds chargeShow 1.
        tap(((ViewGroup) binding.ll.getChildAt(2)).getChildAt(1));
        waitForCount(VIP_PRIVILEGE, 1);
        assertEquals("1 0 0", privileges());
        assertEquals(1, binding.getBean().chargeShow);

        // With code 0 the request still carries devoteShow 1 next to the kept chargeShow 1, but
        // the bean stays at 0 and the msg is toasted.
        server.reply(VIP_PRIVILEGE, "{\"code\":0,\"msg\":\"not noble\"}");
        tap(((ViewGroup) binding.ll.getChildAt(0)).getChildAt(1));
        waitForCount(VIP_PRIVILEGE, 2);
        assertEquals("1 1 0", privileges());
        assertEquals("not noble", ShadowToast.getTextOfLatestToast());
        assertEquals(0, binding.getBean().devoteShow);
    }

    // ME1: the time axis shows the records the server gives
    @Test
    public void timeAxisShowsTheServersRecords() {
        // Two trends of types 1 and 20 give two rows and hide the empty tip.
        server.reply("/api/appUser/getMyTrends", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"trends\":["
                + "{\"id\":1,\"type\":1,\"createTime\":1625097600000},{\"id\":2,\"type\":20,\"createTime\":1625184000000}]}}");
        MyTimeAxisActivity axis = Robolectric.buildActivity(MyTimeAxisActivity.class).setup().get();
        waitForCount("/api/appUser/getMyTrends", 1);
        assertEquals(2, ((RecyclerView) axis.findViewById(R.id.rvTimeAxis)).getAdapter().getItemCount());
        assertEquals(View.GONE, axis.findViewById(R.id.tvTip).getVisibility());
    }
}
