/*
 * Sets a remark name for another user identified by toUid. initData shows the current remark and
 * wires the done and clear buttons. Done sends the trimmed text and toUid through
 * HttpApiAppUser.setUserNameRemarks. On code 1 it posts a RemarkModifyEvent, returns info.no_use
 * under userRemark and finishes.
 */
package com.britevan.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.event.RemarkModifyEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.home.R;
import com.britevan.home.databinding.ActivityRemarksBinding;
import com.britevan.home.viewmodel.RemarksViewModel;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;

import org.greenrobot.eventbus.EventBus;

public class RemarksActivity extends BaseMVVMActivity<ActivityRemarksBinding, RemarksViewModel> implements View.OnClickListener {

    /**
     * The user the remark applies to; it is sent with each save request.
     */
    @Autowired(name = "userId")
    public long toUid;
    @Autowired(name = "Name")
    public String name;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_remarks;
    }

    @Override
    public void initData() {
        setTitle("设置备注");
        binding.etName.setText(name);
        initListener();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    private void initListener() {
        TextView tvOther = findViewById(R.id.tvOther);
        tvOther.setText(WordUtil.getString(R.string.complete));
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setOnClickListener(this);

        binding.ivClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.ivClear) {
            binding.etName.setText("");
        } else if (v.getId() == R.id.tvOther) {
            // There is no empty check here, unlike the other editors, so an empty trimmed value is
            // sent as well.
            String etName = binding.etName.getText().toString().trim();
            setUserNameRemarks(etName);
        }
    }

    private void setUserNameRemarks(String etName) {
        HttpApiAppUser.setUserNameRemarks(etName, toUid, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1) {
                    // The event goes to the default EventBus before finish. The returned extra
                    // takes info.no_use from the response, not the typed text.
                    EventBus.getDefault().post(new RemarkModifyEvent());

                    Intent intent = new Intent();
                    intent.putExtra("userRemark", info.no_use);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                // The message is shown on both outcomes; on failure the screen stays open with the
                // text kept.
                ToastUtil.show(msg);
            }
        });
    }
}
