/*
 * On each tap of the confirm view, reads both password fields and passes their texts, untrimmed,
 * to updatePwd. Every answer's message is shown, and only code 1 closes the screen. On any other
 * code the fields keep their text so the user can edit and retry.
 */
package com.britevan.login.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.britevan.base.activty.BaseActivity;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.util.utils.ToastUtil;
import com.obdavex.ydy.R;

/**
 * Registered under /KlcLogin/ChangePasswordActivity: the new password twice, sent with updatePwd;
 * the server's answer shows, and the screen closes on success.
 */
public class ChangePasswordActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.change_pwd_title));
        final EditText etPwd = findViewById(R.id.et_pwd);
        final EditText etPwd2 = findViewById(R.id.et_pwd2);
        // The texts are read at tap time, not at creation, so the latest input is sent.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> HttpApiAppUser.updatePwd(etPwd.getText().toString(),
                etPwd2.getText().toString(), (code, msg, data) -> {
                    ToastUtil.show(msg);
                    // The toast has already shown by this point, so a failed change still tells
                    // the user why.
                    if (code == 1) {
                        finish();
                    }
                }));
    }
}
