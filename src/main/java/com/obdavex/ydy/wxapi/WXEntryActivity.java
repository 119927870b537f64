/*
 * Receives the WeChat SDK callbacks after the user returns from a WeChat share or login. onCreate
 * hands the launching intent to the shared IWXAPI, which calls back into onReq or onResp. On a
 * successful response, onResp first reports a pending video share, if one was recorded. For an
 * authorization response it then exchanges the returned code for an access token and openid.
 * fetchUserInfo turns those into an OAuthUserInfo posted on the EventBus. The pending video id is
 * static state in HttpApiUserInvitation and is reset after every response.
 */
package com.obdavex.ydy.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.britevan.base.activty.BaseApplication;
import com.britevan.bususer.httpApi.HttpApiUserInvitation;
import com.britevan.util.utils.ToastUtil;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import com.britevan.base.http.HttpClient;
import com.britevan.base.utils.SpUtil;
import com.obdavex.ydy.R;
import lib.common.login.OAuthUserInfo;
import app.module.circle.event.ShareEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IWXAPIEventHandler so that handleIntent can dispatch the SDK's requests and responses
 * to this activity.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Static, but overwritten from BaseApplication on every onCreate; when it is null nothing is
     * dispatched and onResp never runs.
     */
    private static IWXAPI api;
    /**
     * Filled in onCreate and later spliced into the access-token URL built in onResp.
     */
    private String wxAppId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before handleIntent is called so the app id is already set when onResp builds the
        // token URL.
        wxAppId=(String) SpUtil.getInstance().getSharedPreference("configWxAppId","");
        api = BaseApplication.getWxApi();
        if (api != null) {
            // Parses the WeChat payload in the intent and invokes onReq or onResp on this handler.
            api.handleIntent(this.getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are only logged; nothing answers them and the activity is not finished
        // here.
        Log.e("baseReq=====", baseReq + "");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only ERR_OK does any work; denial, cancel and all other codes go straight to the cleanup
        // after the switch.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                break;
            case BaseResp.ErrCode.ERR_OK:
                // A share is reported only for a positive id; the reset to -1 after the switch
                // stops a later response from reporting the same video again.
                long videoId = HttpApiUserInvitation.getVideoId();
                if(videoId > 0){
                    HttpApiUserInvitation.addShare(videoId, (code, msg, info) -> {
                        // A callback code of 1 counts as success, and only then is a ShareEvent
                        // posted to subscribers.
                        if(1 == code) {
                            EventBus.getDefault().post(new ShareEvent());
                        }
                    });
                }
                // Share and login results both arrive as ERR_OK; only a SendAuth.Resp carries an
                // authorization code to exchange.
                if (baseResp instanceof SendAuth.Resp) {//微信登录
                    String code = ((SendAuth.Resp) baseResp).code;
                    // Builds the OAuth access_token GET URL from the wx_api_url string resource,
                    // the stored app id and the code, with grant_type set to authorization_code.
                    String accessUrl = getString(R.string.wx_api_url) + "/sns/oauth2/access_token?appid=" + wxAppId + "&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code";
                    HttpClient.getInstance().request(accessUrl, "")
                            .execute(new Callback() {
                                @Override
                                public void onSuccess(Response response) {
                                    // A non-200 status only shows the HTTP message as a toast. A
                                    // 200 body without access_token or openid makes getString
                                    // throw, and that JSONException is only printed.
                                    if (response.code() == 200) {
                                        try {
                                            String json = (String) response.body();
                                            JSONObject jsonObject = new JSONObject(json);
                                            String accessToken = jsonObject.getString("access_token");
                                            String openid = jsonObject.getString("openid");
                                            fetchUserInfo(accessToken, openid);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        ToastUtil.show(response.message());
                                    }
                                }

                                @Override
                                public Object convertResponse(okhttp3.Response rawResponse) throws Throwable {
                                    // Turns the whole body into a string, which is why onSuccess
                                    // can cast response.body() to String.
                                    return rawResponse.body().string();
                                }

                                @Override
                                public void uploadProgress(Progress progress) {
                                }

                                @Override
                                public void onError(Response response) {
                                }

                                @Override
                                public void onStart(Request request) {
                                }

                                @Override
                                public void downloadProgress(Progress progress) {
                                }

                                @Override
                                public void onCacheSuccess(Response response) {
                                }

                                @Override
                                public void onFinish() {
                                }
                            });
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                break;
            default:
                break;
        }
        // Runs after every response code, so the video id read above is used at most once.
        HttpApiUserInvitation.setVideoId(-1);
        finish();
    }

    /**
     * Second OAuth step: requests the userinfo endpoint using the token and openid taken from the
     * token response.
     */
    private void fetchUserInfo(String accessToken, String openid) {
        String fetchUrl = getString(R.string.wx_api_url) + "/sns/userinfo?access_token=" + accessToken + "&openid=" + openid;
        HttpClient.getInstance().request(fetchUrl, "")
                .execute(new Callback() {
                    @Override
                    public void onSuccess(Response response) {
                        if (response.code() == 200) {
                            try {
                                String json = (String) response.body();
                                // Each getString below throws if its key is absent, so a reply
                                // lacking, for example, unionid posts no user info at all.
                                OAuthUserInfo userInfo = new OAuthUserInfo();
                                JSONObject jsonObject = new JSONObject(json);
                                String imgUrl = jsonObject.getString("headimgurl");
                                userInfo.setHeadImgUrl(imgUrl);
                                String nickName = jsonObject.getString("nickname");
                                userInfo.setNickname(nickName);
                                String unionId = jsonObject.getString("unionid");
                                userInfo.setUnionId(unionId);
                                String openId = jsonObject.getString("openid");
                                userInfo.setOpenId(openId);
                                // Marks the login source for EventBus subscribers that receive
                                // OAuthUserInfo.
                                userInfo.setLoginType("wx");
                                EventBus.getDefault().post(userInfo);
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.show(response.message());
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        // A failed request closes the activity, while a non-200 reply in onSuccess
                        // only shows a toast.
                        finish();
                    }

                    @Override
                    public Object convertResponse(okhttp3.Response rawResponse) throws Throwable {
                        // Same string conversion as the token request, so onSuccess can parse the
                        // body as JSON.
                        return rawResponse.body().string();
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                    }

                    @Override
                    public void onStart(Request request) {
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                    }

                    @Override
                    public void onCacheSuccess(Response response) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
