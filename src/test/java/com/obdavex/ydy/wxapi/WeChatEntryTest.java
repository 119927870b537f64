/*
 * Sends WXEntryActivity the same intents WeChat would send, built with the SDK's MMessageActV2. It
 * checks that the manifest routes them to that activity. An Events subscriber on the default
 * EventBus collects the ShareEvent and OAuthUserInfo posts. weChatApi answers WeChat's web calls,
 * while the inherited server is the app's own backend. setUp stores the app id "wxapp1", which
 * must match the appid in each answer and comes back in the token request.
 */
package com.obdavex.ydy.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.utils.SpUtil;
import com.britevan.money.activity.PersonalProfitActivity;
import com.britevan.bususer.httpApi.HttpApiUserInvitation;
import com.lzy.okgo.OkGo;
import com.obdavex.ydy.BackendTest;
import com.obdavex.ydy.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.module.circle.event.ShareEvent;
import backend.BackendServer;
import lib.common.login.OAuthUserInfo;

/** WeChat hands its answer to WXEntryActivity: a share result, or a sign-in whose code is traded for the user. */
public class WeChatEntryTest extends BackendTest {

    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(ShareEvent event) {
            got.add(event);
        }

        @Subscribe
        public void on(OAuthUserInfo event) {
            got.add(event);
        }
    }

    private final Events events = new Events();
    private Application app;
    /** WeChat's web API: the backend stand-in on the port of the wx_api_url setting. */
    private BackendServer weChatApi;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SpUtil.getInstance().put("configWxAppId", "wxapp1");
        EventBus.getDefault().register(events);
        int port = Uri.parse(app.getString(R.string.wx_api_url)).getPort();
        // Retries the bind every 100 ms for up to 20 seconds, in case the port is still held from
        // an earlier test. After that deadline the IOException is rethrown, and the loop ends as
        // soon as a server is made.
        for (long end = System.currentTimeMillis() + 20_000; weChatApi == null; Thread.sleep(100)) {
            try {
                weChatApi = new BackendServer(port);
            } catch (IOException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
            }
        }
    }

    @After
    public void tearDown() {
        // Unregistering keeps this test's list out of later tests, and stop frees the port for the
        // next setUp.
        EventBus.getDefault().unregister(events);
        weChatApi.stop();
    }

    /** WeChat sends its answer to the app's WXEntryActivity the way its SDK does; returns the screen. */
    private WXEntryActivity weChatAnswers(BaseResp resp) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=wxapp1";
        args.bundle = new Bundle();
        // The response writes its fields into the bundle, which the SDK carries to the app.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        // MMessageActV2.send starts the activity through the application context, so the intent is
        // queued on the application's shadow.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Resolving through the package manager checks the manifest entry as well as the class.
        assertEquals(WXEntryActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void aSharedVideoIsCountedThenTheListsAreTold() {
        // The video id is cleared to -1 as soon as the entry screen runs. The addShare request
        // with "42" and the ShareEvent arrive later, so the test waits for them.
        HttpApiUserInvitation.setVideoId(42);
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        WXEntryActivity entry = weChatAnswers(resp);
        assertTrue(entry.isFinishing());
        assertEquals(-1, HttpApiUserInvitation.getVideoId());
        waitFor(() -> !events.got.isEmpty());
        assertEquals("42", server.last("/api/userInvitation/addShare").params.get("videoId"));
        assertTrue(events.got.get(0) instanceof ShareEvent);
    }

    @Test
    public void aSignInTradesTheCodeForTheUserWhomEarningsBindForWithdrawals() {
        weChatApi.reply("/sns/oauth2/access_token", "{\"access_token\":\"at9\",\"openid\":\"op9\"}");
        weChatApi.reply("/sns/userinfo", "{\"headimgurl\":\"h\",\"nickname\":\"Bo\",\"unionid\":\"u9\",\"openid\":\"op9\"}");
        // PersonalProfitActivity is opened first through its ARouter path. With it open, a sign-in
        // binds the WeChat user as a withdrawal account of type "2".
        ARouter.getInstance().build("/KlcMoney/PersonalProfitActivity").navigation();
        Robolectric.buildActivity(PersonalProfitActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "c1";
        weChatAnswers(resp);
        // Code c1 is traded at access_token for at9 and op9, and these fetch userinfo. Then the
        // OAuthUserInfo is posted and withdrawAccountAdd reaches the backend, the last step of the
        // chain.
        waitFor(() -> server.last("/api/APPFinance/withdrawAccountAdd") != null);

        BackendServer.Request token = weChatApi.last("/sns/oauth2/access_token");
        assertEquals("wxapp1", token.params.get("appid"));
        assertEquals("c1", token.params.get("code"));
        assertEquals("authorization_code", token.params.get("grant_type"));
        BackendServer.Request user = weChatApi.last("/sns/userinfo");
        assertEquals("at9", user.params.get("access_token"));
        assertEquals("op9", user.params.get("openid"));
        OAuthUserInfo info = (OAuthUserInfo) events.got.get(0);
        assertEquals("op9", info.getOpenId());
        assertEquals("Bo", info.getNickname());
        BackendServer.Request bind = server.last("/api/APPFinance/withdrawAccountAdd");
        assertEquals("op9", bind.params.get("openId"));
        assertEquals("Bo", bind.params.get("name"));
        assertEquals("2", bind.params.get("type"));
    }

    @Test
    public void aCancelOrABadTokenReplyGivesNoUserAndClearsTheVideo() {
        HttpApiUserInvitation.setVideoId(42);
        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled sign-in finishes the screen at once and still clears the video id.
        assertTrue(weChatAnswers(cancel).isFinishing());
        assertEquals(-1, HttpApiUserInvitation.getVideoId());

        // This reply has an errcode but no access_token or openid.
        weChatApi.reply("/sns/oauth2/access_token", "{\"errcode\":40029}");
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "bad";
        weChatAnswers(resp);
        // The test waits for the token request to arrive and for OkGo to have no calls running.
        // Idling then runs any posted callback, so a follow-up request or event would already be
        // visible to the asserts.
        waitFor(() -> weChatApi.last("/sns/oauth2/access_token") != null
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(weChatApi.last("/sns/userinfo") == null);
        assertTrue(events.got.isEmpty());
        // The app's backend must have received nothing at all.
        assertTrue(server.requests().isEmpty());
    }
}
