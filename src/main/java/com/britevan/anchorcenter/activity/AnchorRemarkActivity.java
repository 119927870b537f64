/*
 * Lets the user edit the remarks text of an anchor authentication record, shows a running
 * character count out of 25, and submits the whole record through authUpdate. The name and
 * mAnchorModel fields are public so they can be filled from intent extras. Because initView reads
 * name, it must be set before onCreate reaches initView. On success the updated record is returned
 * as the "AnchorModel" extra with RESULT_OK.
 */
package com.britevan.anchorcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;

/**
 * 附加信息
 */
public class AnchorRemarkActivity extends BaseActivity {

    private EditText etName;
    private TextView tvNum;
    /**
     * Starting remarks text. When it is null or empty, the counter shows 0 and the field starts
     * empty.
     */
    public String name;
    /**
     * Record being edited. It must be non-null when Complete is tapped, since its remarks field is
     * overwritten there.
     */
    public AnchorAuthVO mAnchorModel;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_remark;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        setTitle("附加信息");
        etName = findViewById(R.id.et_name);
        tvNum = findViewById(R.id.tvNum);
        // For example, a 7-character name gives "7/25".
        tvNum.setText((TextUtils.isEmpty(name) ? "0" : name.length()) + "/25");
        etName.setText(name);
    }

    private void initListener() {
        TextView tvOther = findViewById(R.id.tvOther);
        tvOther.setText(WordUtil.getString(R.string.complete));
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The trimmed text replaces name, and blank input is rejected before the model is
                // touched.
                name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("附加信息不能为空");
                    return;
                }
                mAnchorModel.remarks = name;
                authUpdate();
            }
        });
        //输入字数统计
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the raw text, including leading and trailing spaces that the Complete
                // handler trims off.
                tvNum.setText(editable.toString().length() + "/25");
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * 主播修改
     */
    private void authUpdate() {
        HttpApiAnchorAuthentication.authUpdate(mAnchorModel, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone model) {
                // The server message is shown either way. The screen closes only on code 1, so
                // after a failure the user stays on it and can retry.
                ToastUtil.show(msg);
                if (code == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("AnchorModel", mAnchorModel);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }
}
