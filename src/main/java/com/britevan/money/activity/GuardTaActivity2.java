/*
 * Shows a streamer's guard screen, with the list handed to a GuardTaListFragment placed in
 * layoutGuardTaList. The activity itself shows the viewer's own guard status and a button to the
 * purchase screen. Views are looked up with findViewById each time they are used. A
 * GuardBuySuccessEvent for the same streamer refreshes only the viewer's status; this class makes
 * no call to reload the fragment's list.
 */
package com.britevan.money.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.event.GuardBuySuccessEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.busgraderight.httpApi.HttpApiGuard;
import com.britevan.money.R;
import com.britevan.money.fragment.GuardTaListFragment;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.WordUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/KlcMoney/GuardTaActivity2")
public class GuardTaActivity2 extends BaseActivity {

    /**
     * Set from the "guardId" extra by the injector. onCreate reads it for the fragment, the self
     * check and the purchase button, so it must be filled in before those lines.
     */
    @Autowired(name = "guardId")
    public long userId;         // 主播id

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guard_ta_2;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events reach this instance only while it
        // exists.
        EventBus.getDefault().register(this);
        setTitle("Ta的守护");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment receives the streamer id through its constructor. replace swaps out any
        // fragment already in the container, such as one restored from saved state.
        GuardTaListFragment guardTaListFragment = new GuardTaListFragment(userId);
        fragmentTransaction.replace(R.id.layoutGuardTaList,guardTaListFragment);
        // commit schedules the transaction, so the fragment is attached after onCreate returns
        // rather than at this line.
        fragmentTransaction.commit();
        // The viewer's own status is requested only when the viewer is not the streamer; otherwise
        // that section is left untouched.
        if (userId != HttpClient.getUid()) {
            getMyGuardInfo();
        }
        // Opens the purchase screen with the same "guardId" key, passing userId. Fast repeat taps
        // are dropped first.
        findViewById(R.id.tvGuardTaConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                ARouter.getInstance().build("/KlcMoney/GuardOpenActivity").withLong("guardId", userId).navigation();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no further events reach this instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 获取我的守护信息
    private void getMyGuardInfo() {
        HttpApiGuard.getMyGuardInfo(userId, new HttpApiCallBack<GuardUserVO>() {
            @Override
            public void onHttpRet(int ret, String msg, GuardUserVO data) {
                // A failure or null data changes nothing, so the info section keeps its previous
                // state.
                if (ret == 1 && data != null) {
                    findViewById(R.id.layoutGuardTaInfo).setVisibility(View.VISIBLE);
                    ImageLoader.display(data.anchorIdImg, findViewById(R.id.ivGuardTaAvatar));
                    // Values 0 and 1 pick the coloured or gray tag, the text and the button label,
                    // as in GuardTaActivity. Other values leave those views as they were.
                    if(data.isOverdue == 0){
                        findViewById(R.id.ivGuardTaTag).setVisibility(View.VISIBLE);
                        ((ImageView)findViewById(R.id.ivGuardTaTag)).setImageResource(R.mipmap.icon_guard_tag);
                        ((TextView)findViewById(R.id.tvGuardTaInfo)).setText(WordUtil.strToSpanned("第 " + WordUtil.strAddColor(data.guardDay + "", "#FF5EC6") + " 天守护Ta"));
                        ((TextView)findViewById(R.id.tvGuardTaConfirm)).setText("继续守护");
                    } else if(data.isOverdue == 1){
                        findViewById(R.id.ivGuardTaTag).setVisibility(View.VISIBLE);
                        ((ImageView)findViewById(R.id.ivGuardTaTag)).setImageResource(R.mipmap.icon_guard_tag_gray);
                        ((TextView)findViewById(R.id.tvGuardTaInfo)).setText(WordUtil.strToSpanned("已守护Ta " + WordUtil.strAddColor(data.guardDay + "", "#FF5EC6") + " 天"));
                        ((TextView)findViewById(R.id.tvGuardTaConfirm)).setText("我要守护");
                    }
                }
            }
        });
    }

    // 购买守护成功通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuardBuySuccessEvent(GuardBuySuccessEvent event) {
        // Ignores events for other streamers and applies the same self check as onCreate before
        // refreshing the status.
        if (event != null && event.userId == userId) {
            if (userId != HttpClient.getUid()) {
                getMyGuardInfo();
            }
        }
    }
}
