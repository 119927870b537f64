/*
 * Shows one user's profile page: ID, basic facts, interest tags, medal wall, guard list, gift wall
 * and recent posts, all for the same userId. initData builds the lists, wires clicks, shows or
 * hides sections by config flags, and starts the network requests. Each request's callback either
 * fills its adapter and shows the list, or shows the section's empty layout. The fragment
 * registers on EventBus in initData and unregisters in onDestroy, so it can reload the basic info
 * on a refresh event. userId is saved with the instance state and read back in onCreate.
 */
package com.britevan.home.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.base.event.HomePageGoTrendEvent;
import com.britevan.base.event.HomePageRefreshEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buscommon.model.GiftWallDto;
import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.buscommon.modelvo.MyInfoDynamicCircle;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.busgraderight.httpApi.HttpApiGuard;
import com.britevan.busnobility.httpApi.HttpApiNobLiveGift;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.model.UserInterestTabVO;
import com.britevan.buspersonalcenter.modelvo.UserInfo2VO;
import com.britevan.home.R;
import com.britevan.home.adapter.GiftWallAdapter;
import com.britevan.home.adapter.MedalWallAdapter;
import com.britevan.home.adapter.MyInfoDynamicAdapter;
import com.britevan.home.databinding.FragmentBasicInfoBinding;
import com.britevan.home.viewmodel.BasicInfoViewModel;
import com.britevan.money.adapter.GuardTaAdapter;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.DrawableUtil;
import com.britevan.util.utils.WordUtil;
import com.britevan.util.view.ItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasicInfoFragment extends BaseMVVMFragment<FragmentBasicInfoBinding, BasicInfoViewModel> implements View.OnClickListener {
    /**
     * Every request and navigation uses this id. It stays 0 when the no-argument constructor is
     * used and there is no saved state.
     */
    private long userId;
    private MyInfoDynamicAdapter myInfoDynamicAdapter;
    private MedalWallAdapter medalWallAdapter;
    private GiftWallAdapter giftWallAdapter;
    private GuardTaAdapter guardTaAdapter;

    /**
     * The framework recreates fragments through this constructor; onCreate then restores userId.
     */
    public BasicInfoFragment() {

    }
    /**
     * The Long argument is unboxed into the long field, so passing null throws a
     * NullPointerException here.
     */
    public BasicInfoFragment(Long userId) {
        this.userId = userId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page that the system restores is built with no arguments: its values come back here.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getLong("userId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate, or a recreated page loses its user.
        outState.putLong("userId", userId);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_basic_info;
    }

    @Override
    public void initData() {
        // Registration is paired with the unregister in onDestroy. EventBus rejects a second
        // register of the same object, so this must run once per instance.
        EventBus.getDefault().register(BasicInfoFragment.this);

        //新动态
        myInfoDynamicAdapter = new MyInfoDynamicAdapter(getContext());
        binding.rvNewTrend.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvNewTrend.setAdapter(myInfoDynamicAdapter);
        binding.rvNewTrend.addItemDecoration(new ItemDecoration(getContext(), 0, 5, 0));

        //勋章墙
        medalWallAdapter = new MedalWallAdapter(getContext());
        binding.rvMedalWall.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvMedalWall.setAdapter(medalWallAdapter);
        // The middle spacing value is the screen width in dp minus 280, halved with integer
        // division: a 360 dp screen gives 40, and a 361 dp screen also gives 40.
        binding.rvMedalWall.addItemDecoration(new ItemDecoration(getContext(), 0, (DpUtil.px2dp(DpUtil.getScreenWidth()) - 280) / 2, 10));

        //守护
        guardTaAdapter = new GuardTaAdapter(getContext());
        binding.rvGuard.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvGuard.setAdapter(guardTaAdapter);

        //礼物墙
        giftWallAdapter = new GiftWallAdapter(getContext());
        // Gifts are laid out four per row, while the other three lists scroll horizontally.
        binding.rvGiftWall.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvGiftWall.setAdapter(giftWallAdapter);
        binding.rvGiftWall.addItemDecoration(new ItemDecoration(getContext(), 0, 0, 13));

        binding.tvIdCopy.setOnClickListener(this);
        binding.layoutNewTrend.setOnClickListener(this);
        binding.layoutMedalWall.setOnClickListener(this);
        binding.layoutGuard.setOnClickListener(this);
        // The RecyclerView takes the touches, so taps on medals would not reach layoutMedalWall.
        // This forwards a tap that did not scroll the list as a click on it. Returning false
        // leaves the event to the list, so horizontal scrolling still works.
        binding.rvMedalWall.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only ACTION_UP is checked, so one gesture forwards at most one click.
                if (event.getAction() == MotionEvent.ACTION_UP && binding.rvMedalWall.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                    // onClick drops repeated taps itself.
                    binding.layoutMedalWall.performClick();
                }
                return false;
            }
        });

        //显示新动态
        if (ConfigUtil.getBoolValue(R.bool.HomePageShowNewTrend)) {
            binding.layoutNewTrend.setVisibility(View.VISIBLE);
            getNoTextDynamicCircle();
        }

        //隐藏勋章墙
        if (ConfigUtil.getBoolValue(R.bool.HomePageHideMedalWall)) {
            binding.layoutMedalWall.setVisibility(View.GONE);
        }

        //隐藏守护相关
        if (ConfigUtil.getBoolValue(R.bool.hideGuardAll)) {
            binding.viewGuardDivider.setVisibility(View.GONE);
            binding.layoutGuard.setVisibility(View.GONE);
        }

        //隐藏礼物墙，否则加载礼物墙
        if (ConfigUtil.getBoolValue(R.bool.HomePageHideGiftWall)) {
            binding.viewGiftWallDivider.setVisibility(View.GONE);
            binding.layoutGiftWall.setVisibility(View.GONE);
        } else {
            getGift();
        }

        //基本资料
        getPersonCenter();
        //守护
        getGuardTaList();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePageRefreshEvent(HomePageRefreshEvent event) {
        // Only type 0 is handled, and it reloads just the basic info, tags and medals. Guards,
        // gifts and recent posts are not fetched again, and other types are ignored.
        if (event != null) {
            if (event.type == 0) {
                //刷新资料相关
                getPersonCenter();
            }
        }
    }

    @Override
    public void onClick(View v) {
        //防止重复点击
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tvIdCopy) {
            //点击复制ID
            WordUtil.copyLink(binding.tvId.getText().toString());
        } else if (v.getId() == R.id.layoutNewTrend) {
            //新动态
            EventBus.getDefault().post(new HomePageGoTrendEvent());
        } else if (v.getId() == R.id.layoutMedalWall) {
            //勋章墙
            ARouter.getInstance().build("/KlcHome/HonorActivity").withLong("user_id", userId).navigation();
        } else if (v.getId() == R.id.layoutGuard) {
            //守护
            if (ConfigUtil.getIntValue(R.integer.guardTaActivityStyle) == 1) {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity").withLong("guardId", userId).navigation();
            } else {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity2").withLong("guardId", userId).navigation();
            }
        }
    }

    //基本资料
    private void getPersonCenter() {
        HttpApiAppUser.getUserInfo2(userId, new HttpApiCallBack<UserInfo2VO>() {
            @Override
            public void onHttpRet(int code, String msg, UserInfo2VO data) {
                // Code 1 counts as success. On any other code, or on null data, nothing on screen
                // changes. The empty layouts are not shown, unlike the guard and gift callbacks.
                if (code == 1 && data != null) {
                    //靓号
                    if (TextUtils.isEmpty(data.userInfo.goodnum)) {
                        binding.tvId.setText(data.userInfo.userId + "");
                    } else {
                        binding.ivId.setImageResource(R.mipmap.icon_home_page_liang);
                        binding.tvId.setText(data.userInfo.goodnum);
                        binding.tvId.setTextColor(Color.parseColor("#FF841A"));
                        binding.tvId.getPaint().setFakeBoldText(true);
                    }
                    //星座
                    binding.tvConstellation.setText(!TextUtils.isEmpty(data.userInfo.constellation) ? data.userInfo.constellation : "未设置");
                    //职业
                    binding.tvVocation.setText(!TextUtils.isEmpty(data.userInfo.vocation) ? data.userInfo.vocation : "未设置");
                    //身高
                    binding.tvHeight.setText(data.userInfo.height > 0 ? data.userInfo.height + "cm" : "未设置");
                    //体重
                    binding.tvWeight.setText(data.userInfo.weight > 0 ? data.userInfo.weight + "kg" : "未设置");
                    // The measurement views are only made visible here, for sex value 2. Any other
                    // value leaves them as the layout sets them.
                    if (data.userInfo.sex == 2) {
                        //性别为2时显示三围
                        binding.ivSanwei.setVisibility(View.VISIBLE);
                        binding.tvSanwei.setVisibility(View.VISIBLE);
                        // Exactly three comma-separated parts are required: "a,b,c" shows "a b c".
                        // "a,b" shows the placeholder, and so does "a,b," because String.split
                        // drops trailing empty parts, which leaves a length of 2.
                        if (!TextUtils.isEmpty(data.userInfo.sanwei) && data.userInfo.sanwei.split(",").length == 3) {
                            //三围
                            String[] sanweiArr = data.userInfo.sanwei.split(",");
                            binding.tvSanwei.setText(sanweiArr[0] + " " + sanweiArr[1] + " " + sanweiArr[2]);
                        } else {
                            binding.tvSanwei.setText("未设置");
                        }
                    }
                    //标签
                    if (data.myInterestList != null && data.myInterestList.size() > 0) {
                        binding.flowLayoutInterestList.setVisibility(View.VISIBLE);
                        // Clearing first keeps a refresh event from adding a second copy of every
                        // tag.
                        binding.flowLayoutInterestList.removeAllViews();
                        for (UserInterestTabVO item : data.myInterestList) {
                            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_anchor_interest, null, false);
                            TextView tvName = inflate.findViewById(R.id.tvName);
                            DrawableUtil.Builder drawable = DrawableUtil.getBuilder(GradientDrawable.RECTANGLE);
                            try {
                                String fontColor = item.fontColor;
                                // Everything up to and including the first '#' is replaced by
                                // "#33", which adds a 0x33 alpha for a faint background: "#112233"
                                // becomes "#33112233". A value that already has eight digits
                                // becomes ten digits, which Color.parseColor rejects, so the catch
                                // below uses the fallback colour. A value with no '#' is passed on
                                // unchanged.
                                if (!TextUtils.isEmpty(fontColor) && fontColor.contains("#")) {
                                    fontColor = "#33" + fontColor.substring(fontColor.indexOf("#") + 1);
                                }
                                drawable.setColor(Color.parseColor(fontColor));
                            } catch (Exception e) {
                                // This also covers a null or empty fontColor, since parsing either
                                // one throws.
                                drawable.setColor(Color.parseColor("#FFF1F8"));
                            }
                            drawable.setCornerRadius(40);
                            tvName.setBackground(drawable.create());
                            // The text colour parses the original fontColor, not the
                            // alpha-prefixed one. It has its own try, so the background and the
                            // text fall back independently.
                            try {
                                tvName.setTextColor(Color.parseColor(item.fontColor));
                            } catch (Exception e) {
                                tvName.setTextColor(Color.parseColor("#FF5EC6"));
                            }
                            tvName.setText(item.name);
                            binding.flowLayoutInterestList.addView(inflate);
                        }

                    } else {
                        binding.flowLayoutInterestList.setVisibility(View.GONE);
                    }

                    //勋章墙
                    if (data.medalWall != null && !data.medalWall.isEmpty()) {
                        binding.rvMedalWall.setVisibility(View.VISIBLE);
                        binding.layoutMedalWallNo.setVisibility(View.GONE);
                        medalWallAdapter.setList(data.medalWall);
                    } else {
                        binding.rvMedalWall.setVisibility(View.GONE);
                        binding.layoutMedalWallNo.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    //守护
    private void getGuardTaList() {
        // A failed request and an empty list both end in the same state: the list hidden and the
        // empty layout shown.
        HttpApiGuard.getMyGuardList(0, 10, 1, 2, userId, new HttpApiCallBackArr<GuardUserVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<GuardUserVO> data) {
                if (code == 1 && data != null) {
                    if (data.size() > 0) {
                        binding.rvGuard.setVisibility(View.VISIBLE);
                        binding.layoutGuardNo.setVisibility(View.GONE);
                        guardTaAdapter.setList(data);
                    } else {
                        binding.rvGuard.setVisibility(View.GONE);
                        binding.layoutGuardNo.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.rvGuard.setVisibility(View.GONE);
                    binding.layoutGuardNo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //礼物墙
    private void getGift() {
        // Same result handling as the guard list: failure and an empty list both show
        // layoutGiftWallNo.
        HttpApiNobLiveGift.getUserGift(userId, new HttpApiCallBackArr<GiftWallDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<GiftWallDto> data) {
                if (code == 1 && data != null) {
                    if (data.size() > 0) {
                        binding.rvGiftWall.setVisibility(View.VISIBLE);
                        binding.layoutGiftWallNo.setVisibility(View.GONE);
                        giftWallAdapter.setList(data);
                    } else {
                        binding.rvGiftWall.setVisibility(View.GONE);
                        binding.layoutGiftWallNo.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.rvGiftWall.setVisibility(View.GONE);
                    binding.layoutGiftWallNo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //新动态
    private void getNoTextDynamicCircle() {
        HttpApiVideoController.getNoTextDynamicCircle(userId, new HttpApiCallBackArr<MyInfoDynamicCircle>() {
            @Override
            public void onHttpRet(int code, String msg, List<MyInfoDynamicCircle> data) {
                // Failure, null data and an empty list are folded into one check, so each of them
                // shows the empty layout.
                if (code == 1 && data != null && data.size() > 0) {
                    binding.rvNewTrend.setVisibility(View.VISIBLE);
                    binding.layoutNewTrendNo.setVisibility(View.GONE);
                    myInfoDynamicAdapter.setList(data);
                } else {
                    binding.rvNewTrend.setVisibility(View.GONE);
                    binding.layoutNewTrendNo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
