/*
 * Shows one anchor's header (blurred big avatar, small avatar, name, follow button) above a
 * two-column grid of recommended anchors. initData registers on EventBus, builds the grid,
 * requests the recommendation list once and wires the clicks. onResume reloads the header and
 * follow state every time the screen returns. The route-filled userId is shared by the profile
 * request, the avatar click and the follow request. Any LookRoomEvent closes the screen, and
 * onDestroy unregisters from the bus.
 */
package com.britevan.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.event.LookRoomEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.UserInfoRelationVO2;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.main.R;
import com.britevan.main.adapter.MainRecommendAdapter;
import com.britevan.main.databinding.ActivityLiveRecommendBinding;
import com.britevan.main.viewmodel.LiveRecommendViewModel;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.view.ItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 直播 列表推荐主播
 */
public class LiveRecommendActivity extends BaseMVVMActivity<ActivityLiveRecommendBinding, LiveRecommendViewModel> {
    /**
     * Created in initData before getRecommendData runs, because that request's callback calls
     * RefreshData on it.
     */
    private MainRecommendAdapter adapter;
    /**
     * Profile request, avatar navigation and follow all read this, the route's "userId".
     */
    @Autowired
    public long userId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_recommend;
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; without it onLookRoomEvent is never delivered.
        EventBus.getDefault().register(this);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new MainRecommendAdapter(LiveRecommendActivity.this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new ItemDecoration(this,0,5,5));
        // The list is fetched once per creation, unlike the profile, which is refetched in
        // onResume.
        getRecommendData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initData, so the header and follow
        // button are rebuilt whenever the screen comes back.
        getPersonCenter();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initListener() {
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that CheckDoubleClick reports as fast repeats are dropped, so one tap
                // starts one navigation.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The shown profile's userId is passed to the home page as "anchor_id".
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                        .withLong("anchor_id", userId)
                        .navigation();
            }
        });
        binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                setAttention();
            }
        });
    }

    /**
     * 获取用户信息及关注关系
     */
    private void getPersonCenter() {
        HttpApiAppUser.getUserInfoRelation(userId , new HttpApiCallBack<UserInfoRelationVO2>() {
            @Override
            public void onHttpRet(int code, String msg, UserInfoRelationVO2 userInfoRelationVO2) {
                // Any other code, or a null body, leaves the header as it was.
                if (code == 1 && userInfoRelationVO2 != null) {
                    ImageLoader.displayBlur(userInfoRelationVO2.userInfo.avatar, binding.ivAvatarBig);
                    ImageLoader.display(userInfoRelationVO2.userInfo.avatar,binding.ivAvatar);
                    binding.tvName.setText(userInfoRelationVO2.userInfo.username);
                    // For the current user's own profile (userId equal to HttpClient.getUid()),
                    // the follow button's visibility is not touched.
                    if (userInfoRelationVO2.userInfo.userId != HttpClient.getUid()) {
                        // Only 0 shows the button; any other value hides it.
                        if (userInfoRelationVO2.isAttentionUser == 0) {
                            binding.tvFollow.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvFollow.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 开始关注
     */
    private void setAttention() {
        // Only code 1 hides the button. On failure it stays visible, so the user can tap again.
        HttpApiAppUser.setAtten(1, userId, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                if (code == 1) {
                    binding.tvFollow.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 接口: 获取主播推荐列表数据
     */
    private void getRecommendData() {
        HttpApiHome.getHomeDataList("", -1, -1, 1, -1, -1, 1, 0, 6, 0, "", new HttpApiCallBackArr<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppHomeHallDTO> list) {
                // The tip and grid are made visible only here. On an error, a null list or an
                // empty list, they keep the visibility they already have.
                if (code == 1 && list != null && list.size() > 0) {
                    //有主播 ,显示列表
                    binding.tvTip.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.RefreshData(list);
                }
            }
        });
    }


    /**
     * 关闭 退出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLookRoomEvent(LookRoomEvent event) {
        // Any LookRoomEvent closes this screen, delivered on the main thread.
        finish();
    }

}
