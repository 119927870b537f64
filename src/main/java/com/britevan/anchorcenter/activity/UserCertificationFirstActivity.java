/*
 * Shows a notice before real-name verification. Confirming fetches a liveness token from the
 * server and opens FaceCertificationActivity with it as the token extra. The title acts as a close
 * button, and both click listeners are set in onCreate.
 */
package com.britevan.anchorcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.LivenessToken;

@Route(path = "/KlcAnchorCenter/UserCertificationFirstActivity")
public class UserCertificationFirstActivity extends BaseActivity implements View.OnClickListener {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_certification_notice;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title) {
            finish();
        } else if (v.getId() == R.id.btn_confirm) {
            // Each tap sends a new token request. The face screen receives the token through its
            // extra instead of requesting one itself.
            HttpApiAnchorAuthentication.getWelvaRexToken(new HttpApiCallBack<LivenessToken>() {
                @Override
                public void onHttpRet(int code, String msg, LivenessToken _bean) {
                    // A non-1 code or a null body does nothing and shows no message, so the user
                    // can tap confirm again.
                    if (1 == code && _bean != null) {
                        // 去用户认证
                        startActivityForResult(new Intent(UserCertificationFirstActivity.this, FaceCertificationActivity.class)
                            .putExtra("token", _bean.getToken()), 2000);
                        // Finishing right after the launch removes this notice from the back
                        // stack, so leaving the face screen returns to the screen before it.
                        finish();
                    }

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.tv_title).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }
}
