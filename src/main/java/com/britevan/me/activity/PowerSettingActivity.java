package com.britevan.me.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.busgraderight.httpApi.HttpApiNoble;
import com.britevan.libuser.model.VipPrivilegeDto;
import com.britevan.me.R;
import com.britevan.me.databinding.ActivityPowerSettingLayoutBinding;
import com.britevan.util.utils.ToastUtil;

/**
 * Privilege settings: the switches of the noble privileges. The whole-site broadcast switch shows
 * the state vipPrivilegeShow gives. No API to read or change the invisibility settings, or to
 * change the broadcast one, is in the app, so the switches only show.
 */
@Route(path = "/KlcMe/PowerSettingActivity")
public class PowerSettingActivity extends BaseActivity {
    private ActivityPowerSettingLayoutBinding binding;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_power_setting_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("权限设置");
        binding = ActivityPowerSettingLayoutBinding.bind(((ViewGroup) findViewById(R.id.layoutBaseContent)).getChildAt(0));
        binding.setAc(this);
        HttpApiNoble.vipPrivilegeShow(new HttpApiCallBack<VipPrivilegeDto>() {
            @Override
            public void onHttpRet(int code, String msg, VipPrivilegeDto info) {
                if (code == 1 && info != null) {
                    binding.setVipbean(info);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
