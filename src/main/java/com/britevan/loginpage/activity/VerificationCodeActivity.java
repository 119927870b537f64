/*
 * Second step of phone-code login: shows where the code was sent, runs a 60-second resend
 * countdown, and logs in once the code is entered. onCreate reads the phone from the intent, binds
 * clicks and starts the countdown at once. Tapping the countdown label after it ends requests a
 * new code and restarts the countdown. When PhoneCode reports a full code, phoneCodeLogin runs
 * behind a loading dialog, and on success the user model goes back to the caller with RESULT_OK.
 */
package com.britevan.loginpage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.britevan.base.activty.BaseActivity;
import com.britevan.buscommon.model.ApiUserInfoLogin;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.loginpage.activity.widget.PhoneCode;
import com.britevan.util.utils.AppInfoUtil;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;

import com.britevan.base.http.HttpApiCallBack;
import app.modules.loginpage.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class VerificationCodeActivity extends BaseActivity implements View.OnClickListener {

    private TextView remainTextView;

    /**
     * Held so onDestroy can stop the ticks; each startCountdown call replaces it.
     */
    private Disposable countdownDisposable;

    private String phone;

    private void startCountdown() {
        // While disabled the label ignores clicks, so a resend can only start after the countdown
        // completes.
        remainTextView.setEnabled(false);
        // interval fires on a background scheduler, so observeOn moves each update to the main
        // thread before it touches the view. take(60) keeps ticks 0 to 59, so the label reads 60s
        // after the first second and 1s at the end, then completes.
        countdownDisposable = Observable.interval(1000L, TimeUnit.MILLISECONDS).take(60L).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        remainTextView.setText("(" + (60 - aLong) + "s)后" + WordUtil.getString(R.string.reg_get_code_again));

                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        remainTextView.setText(WordUtil.getString(R.string.reg_get_code_again));
                        remainTextView.setEnabled(true);
                    }
                }).subscribe();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_verification_code;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_remain) {
            // The 3 is passed to the server unchanged. The countdown restarts only on code 1 with
            // a non-null body, while the server message is shown either way.
            HttpApiAppLogin.getVerCode(3, phone, new HttpApiCallBack<HttpNone>() {

                @Override
                public void onHttpRet(int retCode, String retMsg, HttpNone retData) {
                    if (retCode == 1 && retData != null) {//开始倒计时
                        startCountdown();
                    }
                    ToastUtil.show(retMsg);
                }
            });
        } else if (v.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launching intent must supply the "phone" extra; it is shown on screen and sent with
        // every request.
        phone = getIntent().getStringExtra("phone");
        TextView phoneNumTextView = findViewById(R.id.tv_phone_num);
        phoneNumTextView.setText("验证码已发送至+86  " + phone);


        remainTextView = findViewById(R.id.tv_remain);
        findViewById(R.id.tv_remain).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
        startCountdown();


        PhoneCode phoneCode = findViewById(R.id.phoneCode);
        phoneCode.setOnInputListener(new PhoneCode.InputListener() {
            @Override
            public void onSuccess(String code) {
                //点击完成验证码后执行的操作,在此写登录操作,code 为用户输入的验证码
                final Dialog loadingDialog = DialogLoadingUtil.loadingDialog(mContext, R.style.dialog2, R.layout.dialog_loading, false, false, getString(R.string.login_ing));
                loadingDialog.show();
                HttpApiAppLogin.phoneCodeLogin(AppInfoUtil.getAppVersionName(), AppInfoUtil.getAppVersionCode() + "", code,
                        phone, AppInfoUtil.getPhoneBrand(), AppInfoUtil.getPhoneModel(), AppInfoUtil.getSystemVersion(), "", "android",
                        new HttpApiCallBack<ApiUserInfoLogin>() {
                            @Override
                            public void onHttpRet(int code, String msg, ApiUserInfoLogin infoLogin) {
                                // Here code is the server's result code, which shadows the entered
                                // verification code; 1 with a body means success.
                                if (code == 1 && infoLogin != null) {//返回数据对象
                                    Intent intent = new Intent();
                                    // The caller reads the logged-in user from the "model" extra.
                                    intent.putExtra("model", infoLogin);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    ToastUtil.show(msg);
                                }
                                // Dismissed on both paths, including after finish.
                                loadingDialog.dismiss();
                            }
                        });
            }

            @Override
            public void onIncomplete() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the ticks from updating the label after the activity is destroyed.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }
}
