/*
 * Binds the layout to the activity, a local InvisiblePrivilegeDTO and three callbacks, one per
 * switch. Each callback sends all three flags to HttpApiAppUser.vipPrivilege: the changed flag
 * comes from the switch and the other two from bean. Only a code-1 reply writes the three values
 * into bean and rebinds it. Separately, HttpApiNoble.vipPrivilegeShow fills vipbean, or a toast
 * shows the server message.
 */
package com.britevan.me.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.busgraderight.httpApi.HttpApiNoble;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.InvisiblePrivilegeDTO;
import com.britevan.libuser.model.VipPrivilegeDto;
import com.britevan.me.R;
import com.britevan.me.databinding.ActivityPowerSettingLayoutBinding;
import com.britevan.util.listener.OnBeanCallback;
import com.britevan.util.utils.ToastUtil;

/**
 * Privilege settings: the switches of the noble privileges. Each invisibility switch sends
 * vipPrivilege with its new state and shows what the server accepted; no API reads them, so they
 * start off. The whole-site broadcast switch shows the state vipPrivilegeShow gives; no API to
 * change it is in the app, so it only shows.
 */
@Route(path = "/KlcMe/PowerSettingActivity")
public class PowerSettingActivity extends BaseActivity {
    private ActivityPowerSettingLayoutBinding binding;
    /**
     * Holds the last flags the server accepted and supplies the two unchanged flags in every
     * request. It starts with whatever InvisiblePrivilegeDTO's constructor sets.
     */
    private InvisiblePrivilegeDTO bean = new InvisiblePrivilegeDTO();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_power_setting_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("权限设置");
        // The code expects the content layout to be the first child of layoutBaseContent. Binding
        // that view attaches to what is already on screen rather than inflating a second copy.
        binding = ActivityPowerSettingLayoutBinding.bind(((ViewGroup) findViewById(R.id.layoutBaseContent)).getChildAt(0));
        binding.setAc(this);
        binding.setBean(bean);
        binding.setCallbackContribute(new OnBeanCallback<Integer>() {
            @Override
            public void onClick(Integer devoteShow) {
                // For example, with bean at 0,0,0 and the contribution switch reporting 1, the
                // request sends (0, 1, 0).
                vipPrivilege(bean.chargeShow, devoteShow, bean.joinRoomShow);
            }
        });
        binding.setCallbackLive(new OnBeanCallback<Integer>() {
            @Override
            public void onClick(Integer joinRoomShow) {
                vipPrivilege(bean.chargeShow, bean.devoteShow, joinRoomShow);
            }
        });
        binding.setCallbackRecharge(new OnBeanCallback<Integer>() {
            @Override
            public void onClick(Integer chargeShow) {
                vipPrivilege(chargeShow, bean.devoteShow, bean.joinRoomShow);
            }
        });
        // This call runs independently of the switch requests; its reply only touches vipbean.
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

    /**
     * The parameters are final so the callback can copy them into bean after success. On failure,
     * bean and the binding stay as they were and only a toast shows.
     */
    private void vipPrivilege(final int chargeShow, final int devoteShow, final int joinRoomShow) {
        HttpApiAppUser.vipPrivilege(chargeShow, devoteShow, joinRoomShow, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1) {
                    bean.chargeShow = chargeShow;
                    bean.devoteShow = devoteShow;
                    bean.joinRoomShow = joinRoomShow;
                    // Setting the same bean again marks it changed, so the views re-read the new
                    // flag values.
                    binding.setBean(bean);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
