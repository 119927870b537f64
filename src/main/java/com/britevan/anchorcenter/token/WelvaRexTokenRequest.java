/*
 * Shows a loading dialog, fetches a token of the given type from the server and dismisses the
 * dialog when the reply arrives. Context and callback are fixed at construction and reused for
 * every request call.
 */
package com.britevan.anchorcenter.token;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.LivenessToken;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.utils.ToastUtil;

/**
 * Asks the server for a token of one of the vendor's services (e.g. "idcard_ocr") and hands it to
 * the callback; a failed request shows the server's message and calls nothing.
 */
public class WelvaRexTokenRequest {
    private final Context mContext;
    private final Callback mCallback;

    public WelvaRexTokenRequest(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    public void request(String type) {
        // mContext must be able to show a dialog, since the loading dialog is created from it.
        final Dialog loading = DialogLoadingUtil.loadingDialog(mContext);
        loading.show();
        HttpApiAnchorAuthentication.getWelvaRexToken(type, new HttpApiCallBack<LivenessToken>() {
            @Override
            public void onHttpRet(int code, String msg, LivenessToken data) {
                loading.dismiss();
                // Needs code 1 and a non-empty token; a blank token counts as a failure, so
                // onToken never receives an empty string.
                if (code == 1 && data != null && !TextUtils.isEmpty(data.getToken())) {
                    mCallback.onToken(data.getToken());
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    public interface Callback {
        void onToken(String token);
    }
}
