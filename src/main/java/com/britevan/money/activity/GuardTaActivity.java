/*
 * Shows one streamer's guard list and, when the viewer is not that streamer, the viewer's own
 * guard status for them. initData registers on EventBus, binds a horizontal list and wires two
 * buttons that open the full list and the purchase screen with the same guardId. It then requests
 * the guard list and, for other viewers, the viewer's status. A GuardBuySuccessEvent for the same
 * streamer repeats both requests, so the screen updates after a purchase in GuardOpenActivity.
 * onDestroy unregisters the subscriber.
 */
package com.britevan.money.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.event.GuardBuySuccessEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.busgraderight.httpApi.HttpApiGuard;
import com.britevan.money.R;
import com.britevan.money.adapter.GuardTaAdapter;
import com.britevan.money.databinding.ActivityGuardTaBinding;
import com.britevan.money.viewmodel.GuardTaViewModel;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Ta的守护界面
 */
@Route(path = "/KlcMoney/GuardTaActivity")
public class GuardTaActivity extends BaseMVVMActivity<ActivityGuardTaBinding, GuardTaViewModel> {

    /**
     * Set from the "guardId" extra by the injector. The list requests, the self check and the
     * event filter all use it.
     */
    @Autowired(name = "guardId")
    public long userId;         // 主播id

    private GuardTaAdapter guardTaAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guard_ta;
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy, so this instance receives events only while it
        // exists.
        EventBus.getDefault().register(this);
        setTitle("Ta的守护");
        guardTaAdapter = new GuardTaAdapter(this);
        binding.rvGuardTa.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvGuardTa.setAdapter(guardTaAdapter);
        initListener();
        getGuardTaList();
        // Skips the viewer's own status when the viewer is the streamer, leaving that info section
        // untouched.
        if (userId != HttpClient.getUid()) {
            getMyGuardInfo();
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no further events reach this instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initListener() {
        binding.tvGuardTaTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Both buttons forward userId under the same "guardId" key that the target
                // screens' injectors read.
                ARouter.getInstance().build("/KlcMoney/GuardTaListActivity").withLong("guardId", userId).navigation();

            }
        });

        binding.tvGuardTaConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                ARouter.getInstance().build("/KlcMoney/GuardOpenActivity").withLong("guardId", userId).navigation();
            }
        });
    }

    // 获取守护列表
    private void getGuardTaList() {
        // The four numbers go to getMyGuardList unchanged, with userId as the streamer.
        HttpApiGuard.getMyGuardList(0, 10, 1, 2, userId, new HttpApiCallBackArr<GuardUserVO>() {
            @Override
            public void onHttpRet(int ret, String msg, List<GuardUserVO> data) {
                // ret 1 with null data falls to the toast branch, and the header keeps its current
                // state.
                if (ret == 1 && data != null) {
                    // A non-empty list grows the header to 252dp with the image background and
                    // shows the title and row. An empty list shrinks it to 180dp on #f6f6f6 and
                    // shows the empty view. Each branch sets every one of these views, so a
                    // refresh can switch between states either way.
                    if(data.size()>0){
                        // The cast requires the header's parent to be a LinearLayout.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutGuardTaTitle.getLayoutParams();
                        layoutParams.height = DpUtil.dp2px(252);
                        binding.layoutGuardTaTitle.setLayoutParams(layoutParams);
                        binding.layoutGuardTaTitle.setBackgroundResource(R.mipmap.icon_guard_ta_bg);
                        binding.tvGuardTaTitle.setVisibility(View.VISIBLE);
                        binding.rvGuardTa.setVisibility(View.VISIBLE);
                        binding.layoutGuardTaNone.setVisibility(View.GONE);
                        guardTaAdapter.setList(data);
                    }else{
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutGuardTaTitle.getLayoutParams();
                        layoutParams.height = DpUtil.dp2px(180);
                        binding.layoutGuardTaTitle.setLayoutParams(layoutParams);
                        binding.layoutGuardTaTitle.setBackgroundColor(Color.parseColor("#f6f6f6"));
                        binding.tvGuardTaTitle.setVisibility(View.GONE);
                        binding.rvGuardTa.setVisibility(View.GONE);
                        binding.layoutGuardTaNone.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    // 获取我的守护信息
    private void getMyGuardInfo() {
        HttpApiGuard.getMyGuardInfo(userId, new HttpApiCallBack<GuardUserVO>() {
            @Override
            public void onHttpRet(int ret, String msg, GuardUserVO data) {
                // A failure or null data changes nothing, so the info section keeps whatever it
                // showed before.
                if (ret == 1 && data != null) {
                    binding.layoutGuardTaInfo.setVisibility(View.VISIBLE);
                    ImageLoader.display(data.anchorIdImg, binding.ivGuardTaAvatar);
                    // isOverdue 0 shows the coloured tag, the current day count and the continue
                    // label. 1 shows the gray tag, the total days and the join label. Any other
                    // value leaves the tag, text and button as they were.
                    if(data.isOverdue == 0){
                        binding.ivGuardTaTag.setVisibility(View.VISIBLE);
                        binding.ivGuardTaTag.setImageResource(R.mipmap.icon_guard_tag);
                        // guardDay + "" turns the count into text so WordUtil can colour it
                        // #FF5EC6 before the string becomes a Spanned.
                        binding.tvGuardTaInfo.setText(WordUtil.strToSpanned("第 " + WordUtil.strAddColor(data.guardDay + "", "#FF5EC6") + " 天守护Ta"));
                        binding.tvGuardTaConfirm.setText("继续守护");
                    } else if(data.isOverdue == 1){
                        binding.ivGuardTaTag.setVisibility(View.VISIBLE);
                        binding.ivGuardTaTag.setImageResource(R.mipmap.icon_guard_tag_gray);
                        binding.tvGuardTaInfo.setText(WordUtil.strToSpanned("已守护Ta " + WordUtil.strAddColor(data.guardDay + "", "#FF5EC6") + " 天"));
                        binding.tvGuardTaConfirm.setText("我要守护");
                    }
                }
            }
        });
    }

    // 购买守护成功通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuardBuySuccessEvent(GuardBuySuccessEvent event) {
        // Ignores events for other streamers, then repeats initData's two requests with the same
        // self check.
        if (event != null && event.userId == userId) {
            getGuardTaList();
            if (userId != HttpClient.getUid()) {
                getMyGuardInfo();
            }
        }
    }
}
