/*
 * Edits the personal signature text and shows a live character counter out of 25. onCreate fills
 * the field and counter from the passed value, then wires the done button and a TextWatcher. On
 * done, the trimmed text is checked for emptiness and saved. With operationType 0 it goes through
 * HttpApiAppUser.userUpdate; with 1 it is written into the passed AnchorAuthVO, which authUpdate
 * then sends. On code 1 the result goes back in a RESULT_OK intent and the activity finishes.
 */
package com.britevan.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.home.R;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;

/**
 * 个性签名
 */
public class PersonalActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 0 saves through userUpdate and 1 through the anchor model; any other value makes the done
     * button do nothing after the empty check.
     */
    @Autowired(name = "operationType")
    public int operationType;
    @Autowired(name = "AnchorAuthModel")
    public AnchorAuthVO mAnchorModel;
    @Autowired(name = "editPersonal")
    public String name;
    private EditText etName;
    private TextView tvNum;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because initListener attaches its watcher to etName, which
        // initView looks up.
        initView();
        initListener();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    private void initView() {
        setTitle("个性签名");
        etName = findViewById(R.id.et_name);
        tvNum = findViewById(R.id.tvNum);
        // Shows the current length against 25, e.g. a 10-character signature gives 10/25. The 25
        // appears only as text here; this class sets no length filter.
        tvNum.setText(TextUtils.isEmpty(name) ? "0/25" : name.length() + "/25");
        etName.setText(name);
    }

    private void initListener() {
        TextView tvOther = findViewById(R.id.tvOther);
        tvOther.setText(WordUtil.getString(R.string.complete));
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setOnClickListener(this);

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed from the untrimmed text after every edit, so spaces count, while the
                // save check uses the trimmed text.
                tvNum.setText(s.toString().length() + "/25");
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tvOther) {
            name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show("个性签名不能为空");
                return;
            }
            if (operationType == 0) {
                // The signature is passed as the thirteenth positional argument, with every other
                // slot null or -1.
                HttpApiAppUser.userUpdate(null, null, null, null, null, -1, -1, null, -1, null, null, -1, name, null, null, null,-1, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        // The result is set and finish called before the toast, and the message is
                        // shown whatever the code.
                        if (code == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("personal", name);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        ToastUtil.show(msg);
                    }
                });
            } else if (operationType == 1) {
                mAnchorModel.signature = name;
                authUpdate();
            }
        }
    }

    /**
     * Sends the whole model with the new signature. On code 1 the same instance is returned under
     * AnchorModel; otherwise the screen stays open.
     */
    private void authUpdate() {
        HttpApiAnchorAuthentication.authUpdate(mAnchorModel, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                ToastUtil.show(msg);
                if (code == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("AnchorModel", mAnchorModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }
}
