/*
 * Runs the phone login in three steps. A tap on the get-code view first makes sure the
 * device-access consent is stored. sendCode then asks for a code and opens
 * VerificationCodeActivity for a result. onActivityResult stores the returned login and routes to
 * the next screen. etPhone is read both when sending and when storing, so the saved mobile is the
 * field's text at the moment the result arrives.
 */
package com.britevan.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfoLogin;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.login.fragment.DeviceAccessDialogFragment;
import com.britevan.loginpage.activity.VerificationCodeActivity;
import com.britevan.util.utils.ToastUtil;
import com.obdavex.ydy.R;

/**
 * Sign-in (and sign-up) with a phone number: the code is sent, VerificationCodeActivity checks it
 * and returns the login, which is stored for the session with the phone number.
 */
public class RegisterActivity extends BaseActivity {
    /**
     * Checked in onActivityResult so that results of other requests are ignored.
     */
    private static final int REQUEST_CODE_LOGIN = 1;
    private EditText etPhone;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.login_title));
        etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.tv_get_code).setOnClickListener(v -> {
            // The stored value is unboxed from the preference. The dialog shows only until
            // onConfirm stores true, once.
            if ((boolean) SpUtil.getInstance().getSharedPreference("deviceAccess", false)) {
                sendCode();
            } else {
                DeviceAccessDialogFragment.newInstance(new DeviceAccessDialogFragment.DeviceAccessListener() {
                    // Cancel stores nothing, so the dialog comes back on the next tap.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        // Stored before sending, so later taps skip the dialog even if this send
                        // fails.
                        SpUtil.getInstance().put("deviceAccess", true);
                        sendCode();
                    }
                }).show(getSupportFragmentManager(), "DeviceAccessDialogFragment");
            }
        });
    }

    private void sendCode() {
        // Trimmed so a field of only spaces counts as empty; for example "  138 " is sent as
        // "138".
        final String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(R.string.login_phone_hint);
            return;
        }
        HttpApiAppLogin.getVerCode(3, phone, (code, msg, data) -> {
            // Only code 1 opens the verification screen; otherwise the server's message shows and
            // the user stays here.
            if (code == 1) {
                Intent intent = new Intent(this, VerificationCodeActivity.class);
                intent.putExtra("phone", phone);
                startActivityForResult(intent, REQUEST_CODE_LOGIN);
            } else {
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancelled screen or a result without data leaves this screen as it
        // is.
        if (requestCode != REQUEST_CODE_LOGIN || resultCode != RESULT_OK || data == null) {
            return;
        }
        // The login arrives as a Parcelable under model, and its userId, token and user info are
        // written to SpUtil.
        ApiUserInfoLogin login = data.getParcelableExtra("model");
        SpUtil.getInstance().put(SpUtil.UID, login.userInfo.userId);
        SpUtil.getInstance().put(SpUtil.TOKEN, login.user_token);
        SpUtil.getInstance().putModel(SpUtil.USER_INFO, login.userInfo);
        SpUtil.getInstance().put("mobile", etPhone.getText().toString().trim());
        // first is set to false on every login that gets this far.
        SpUtil.getInstance().put("first", false);
        SpUtil.getInstance().put("isFirstRecharge", login.isFirstRecharge);
        // isFirstLogin 1 opens TagActivity with operationType 1, and any other value opens
        // MainActivity directly.
        if (login.isFirstLogin == 1) {
            ARouter.getInstance().build("/KlcHome/TagActivity").withInt("operationType", 1).navigation(this);
        } else {
            ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation(this);
        }
        // Finished in both cases, so going back does not return to the login.
        finish();
    }
}
