/*
 * Shows a bottom-anchored gift picker where the user chooses recipients, a gift from a category
 * tab or from the backpack, and a count, then posts the gift over HTTP. onActivityCreated reads
 * the recipients from the arguments and then runs initView, initData and initListener in that
 * order; initData starts the fetches whose callbacks build the tabs and the paged gift grid. The
 * selected gift, its backpack id, the chosen count and the isSend guard are shared fields that
 * every send path reads. After a successful send, a countdown button for repeat sending replaces
 * the send layout, driven by one Handler message per second.
 */
package com.britevan.commonview.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.config.HttpConstants;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.britevan.busnobility.entity.GiftAmountSetting;
import com.britevan.busnobility.httpApi.HttpApiNobLiveGift;
import com.britevan.busnobility.model.ApiNobLiveGift;
import com.britevan.busnobility.model.GiftSenderData;
import com.britevan.commonview.R;
import com.britevan.commonview.adapter.LiveGiftCountAdapter;
import com.britevan.commonview.adapter.LiveGiftPagerAdapter;
import com.britevan.commonview.adapter.LiveGiftPersonAdapter;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.commonview.utils.GetIntoRoomVerificationUtils;
import com.britevan.libuser.model.NobLiveGift;
import com.britevan.util.dialog.DialogTipUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.IndicatorDrawable;
import com.britevan.util.view.ItemDecoration;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 赠送礼物弹窗
 */

public class SendGiftDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Filled from the "SendList" parcelable argument. When it has more than one entry, the current
     * user's own entry is removed. The success callback always receives the first entry.
     */
    private List<SendGiftPeopleBean> mSendList;//送礼信息(一个/多个)
    /**
     * Gift categories from the first fetch. initIndicator appends a backpack placeholder, so tab
     * positions index straight into this list.
     */
    private List<ApiNobLiveGift> mList;
    private int mGiftType = 0;//礼物类型 0礼物 1背包
    /**
     * Raised just before a send request starts and cleared on every early return and at the top of
     * each response. Taps on tvSend, tvLian or tvSendAllBack during a request are therefore
     * ignored.
     */
    private boolean isSend = false;//正在连送的防止用户重复点击发送礼物

    private LiveGiftPagerAdapter mLiveGiftPagerAdapter;
    /**
     * Counts as a real selection only while its checked flag is 1; sendGift checks both the
     * reference and the flag.
     */
    private NobLiveGift mSelectGiftBean;//选中的礼物
    private LiveGiftPersonAdapter personAdapter;

    private TextView tvAll;
    private TextView tvCoin;//余额
    private LinearLayout layoutCoin;//余额
    private TextView tvBackCoin;//价值
    private LinearLayout layoutBackCoin;//价值
    private TextView tvSend;//送礼按钮
    private LinearLayout layoutSend;
    private TextView tvNum;//数量按钮

    private ViewPager mViewPager;
    private RadioGroup mRadioGroup;

    /**
     * Options for the quantity popup. It stays null until getGiftAmountSetting succeeds, and
     * showGiftCount does nothing until then.
     */
    private List<GiftAmountSetting> giftAmountSettingList;

    private static final String DEFAULT_COUNT = "1";
    /**
     * Kept as a string and parsed with Integer.parseInt when sending. Clicking a different gift
     * resets it to DEFAULT_COUNT.
     */
    private String mCount = DEFAULT_COUNT;//选择礼物的个数

    private SendGiftSuccessCallBack successCallBack;//赠送回调

    /**
     * Filled lazily by getMyPackage. It is cleared to force a refetch after a backpack gift runs
     * out or after everything is sent.
     */
    private List<NobLiveGift> mPackageList;//背包礼物

    private PopupWindow mGiftCountPopupWindow;

    /**
     * The only message code the countdown handler uses, so removeMessages(WHAT_LIAN) cancels the
     * pending tick.
     */
    private static final int WHAT_LIAN = 100;

    private TextView tvSendAllBack;
    private TextView tvLian;
    /**
     * Stops showLianBtn from swapping visibility again when it runs while the repeat button is
     * already showing.
     */
    private boolean mShowLianBtn = false;//是否显示连送的按钮
    private int mLianCountDownCount;//连送倒计时
    private Handler mHandler;
    /**
     * Stays -1 for regular gifts. For backpack gifts it holds the selected item's backid, and the
     * send request carries it.
     */
    private long mBackID = -1;//背包id

    /**
     * Reported to the host after each successful send, with the gift, the count and the first
     * recipient entry.
     */
    public interface SendGiftSuccessCallBack {
        void onSuccess(NobLiveGift nobLiveGift, int number, SendGiftPeopleBean sendBean);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_send_gift;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    /**
     * Builds a full-width, content-height window pinned to the screen bottom, with a slide-up
     * animation.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Validates the arguments before any view is touched. With no bundle, or with a missing or
     * empty list, it shows a toast and dismisses, and none of the init methods run.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {

            mSendList = getArguments().getParcelableArrayList("SendList");

            if (mSendList != null && mSendList.size() > 0) {
                //同时送多个人时,需要移除自己
                if (mSendList.size() > 1) {
                    // Removes at most one entry: the first whose taggerUserId equals
                    // HttpClient.getUid(). A single-entry list is left unchanged.
                    for (int i = 0; i < mSendList.size(); i++) {
                        if (mSendList.get(i).taggerUserId == HttpClient.getUid()) {
                            mSendList.remove(i);
                            break;
                        }
                    }
                }
            } else {
                ToastUtil.show("参数异常");
                dismiss();
                // Returning here keeps the init chain from running on a dialog that is already
                // dismissing.
                return;
            }

            initView();
            initData();
            initListener();
        } else {
            ToastUtil.show("参数异常");
            dismiss();
        }
    }

    /**
     * Only binds views. initData and initListener rely on these fields being set first.
     */
    private void initView() {
        CoinUtil.setCoin(mRootView.findViewById(R.id.ivCoin));

        tvAll = mRootView.findViewById(R.id.tvAll);

        layoutCoin = mRootView.findViewById(R.id.layoutCoin);
        tvCoin = mRootView.findViewById(R.id.tvCoin);

        layoutBackCoin = mRootView.findViewById(R.id.layoutBackCoin);
        tvBackCoin = mRootView.findViewById(R.id.tvBackCoin);

        tvSendAllBack = mRootView.findViewById(R.id.tvSendAllBack);

        tvSend = mRootView.findViewById(R.id.tvSend);
        layoutSend = mRootView.findViewById(R.id.layoutSend);
        tvNum = mRootView.findViewById(R.id.tvNum);

        tvLian = mRootView.findViewById(R.id.tvLian);

        mViewPager = mRootView.findViewById(R.id.viewPager);
        mRadioGroup = mRootView.findViewById(R.id.radio_group);
    }

    /**
     * Both requests start here and complete asynchronously in either order. The quantity popup
     * cannot open until the amount setting arrives.
     */
    private void initData() {
        if (mSendList.size() > 1) {//送多个人
            tvAll.setVisibility(View.VISIBLE);
        }

        // The person adapter holds the recipient selection. sendGift and senderGiftAll read the
        // selected flags back from personAdapter.getList().
        personAdapter = new LiveGiftPersonAdapter(getContext());
        EasyRecyclerView rvPerson = mRootView.findViewById(R.id.rvPerson);
        rvPerson.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvPerson.setAdapter(personAdapter);
        ItemDecoration decoration = new ItemDecoration(mContext, 0, 15, 0);
        rvPerson.addItemDecoration(decoration);
        personAdapter.setList(mSendList);

        getGiftList();//获取礼物列表
        getGiftAmountSetting();//获取连送的数字
    }

    private void initListener() {
        tvAll.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        tvSendAllBack.setOnClickListener(this);
        tvLian.setOnClickListener(this);
        tvNum.setOnClickListener(this);
        mRootView.findViewById(R.id.tvCharge).setOnClickListener(this);

        //礼物数据有多页的切换
        mViewPager.setOffscreenPageLimit(5);
        // Keeps the page dots in step with swipes by checking the RadioButton at the new position,
        // provided that many dots exist.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (mRadioGroup != null && mRadioGroup.getChildCount() > position) {
                    ((RadioButton) mRadioGroup.getChildAt(position)).setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Countdown tick: each message decrements the remaining seconds, updates the label and
        // posts itself again one second later. When the count reaches zero it hides the repeat
        // button instead. With a start value of 3 the label shows 3s, then 2s, then 1s, and the
        // third tick hides the button.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mLianCountDownCount--;
                if (mLianCountDownCount == 0) {
                    hideLianBtn();
                } else {
                    if (tvLian != null) {
                        tvLian.setText("连送 (" + mLianCountDownCount + "s)");

                        if (mHandler != null) {
                            mHandler.sendEmptyMessageDelayed(WHAT_LIAN, 1000);
                        }
                    }
                }
            }
        };
    }

    /**
     * tvLian and tvSend both go through sendGift, so a repeat send reuses the current gift, count
     * and recipients.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvAll) {
            personAdapter.selectAll();
        } else if (id == R.id.tvLian || id == R.id.tvSend) {
            // isSend is raised before the call. The send methods lower it on their early exits and
            // when the response arrives.
            if (!isSend) {
                isSend = true;
                sendGift();
            }
        } else if (id == R.id.tvSendAllBack) {//背包全部赠送
            if (!isSend) {
                isSend = true;
                senderGiftAll();
            }
        } else if (id == R.id.tvNum) {
            showGiftCount();
        } else if (id == R.id.tvCharge) {
            // Only the recharge navigation is debounced; the send buttons rely on isSend instead.
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
        }
    }

    /**
     * 获取礼物列表
     */
    private void getGiftList() {
        // A cached category list skips the request and shows its first category with the first
        // gift preselected.
        if (mList != null && mList.size() > 0) {//有数据
            showGiftList(mList.get(0).giftList, true);
        } else {
            HttpApiNobLiveGift.getGiftList(-1, new HttpApiCallBackArr<ApiNobLiveGift>() {
                @Override
                public void onHttpRet(int i, String s, List<ApiNobLiveGift> types) {
                    // On success the list is kept, the tabs are built, the first category is
                    // shown, and the balance and backpack value labels are filled from the first
                    // entry.
                    if (i == 1 && types != null && types.size() > 0) {
                        mList = types;

                        // initIndicator appends the backpack entry to the end of mList, so the
                        // mList.get(0) read after it still returns the first real category.
                        initIndicator();//礼物列表顶部的指示器

                        showGiftList(mList.get(0).giftList, true);

                        tvCoin.setText("余额: " + StringUtil.toInteger(types.get(0).coin));//余额
                        tvBackCoin.setText("价值: " + StringUtil.toInteger(types.get(0).backGiftCoin));//背包价值
                    } else {
                        ToastUtil.show(s);
                    }
                }
            });
        }

    }

    /**
     * 礼物列表顶部的指示器
     */
    private void initIndicator() {
        TabLayout tabLayout = mRootView.findViewById(R.id.tabLayout);
        IndicatorDrawable indicator = new IndicatorDrawable(DpUtil.dp2px(10));
        tabLayout.setSelectedTabIndicator(indicator);

        //背包
        ApiNobLiveGift bsckBean = new ApiNobLiveGift();
        // The placeholder carries only a name. Its giftList is never shown, because the tab
        // listener sends the backpack tab to getMyPackage instead.
        bsckBean.giftTypeName = "背包";
        mList.add(bsckBean);

        // Creates one tab per entry, with the backpack last, so each tab's position matches its
        // index in mList.
        for (int i = 0; i < mList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.getTabAt(i).setText(mList.get(i).giftTypeName);
        }

        // Switching tabs sets mGiftType first, because showGiftList and the package callback read
        // it to choose mBackID and to decide whether to render.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The backpack tab is recognized by its text, not by its position.
                if (tab.getText().equals("背包")) {
                    mGiftType = 1;
                    layoutCoin.setVisibility(View.GONE);
                    layoutBackCoin.setVisibility(View.VISIBLE);
                    getMyPackage(true);
                } else {
                    mGiftType = 0;
                    layoutCoin.setVisibility(View.VISIBLE);
                    layoutBackCoin.setVisibility(View.GONE);
                    showGiftList(mList.get(tab.getPosition()).giftList, true);
                }

                //切换的时候,需要隐藏连送的按钮
                hideLianBtn();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 获取背包列表
     */
    public void getMyPackage(boolean checkedFirst) {
        // A cached non-empty list is shown directly. Otherwise the request result becomes the
        // cache.
        if (mPackageList != null && mPackageList.size() > 0) {
            showGiftList(mPackageList, checkedFirst);
        } else {
            HttpApiNobLiveGift.getGiftList(4, new HttpApiCallBackArr<ApiNobLiveGift>() {
                @Override
                public void onHttpRet(int i, String s, List<ApiNobLiveGift> types) {
                    if (i == 1 && types != null && types.size() > 0) {
                        mPackageList = types.get(0).giftList;
                        // The response can arrive after the user has left the backpack tab, so it
                        // is rendered only while mGiftType is still 1. The cache is filled either
                        // way.
                        if (mGiftType == 1) {
                            showGiftList(mPackageList, checkedFirst);
                        }
                    } else if (mGiftType == 1) {
                        // On the backpack tab, a failed or empty fetch clears the selection and
                        // shows an empty pager, so a stale backpack gift cannot be sent.
                        mPackageList = null;
                        mSelectGiftBean = null;
                        mRadioGroup.removeAllViews();
                        mLiveGiftPagerAdapter = new LiveGiftPagerAdapter(mContext, null);
                        mViewPager.setAdapter(mLiveGiftPagerAdapter);
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the pager and its dot indicators for the given list and resets every checked flag.
     * With checkedFirst, the first gift becomes the selection. Without it, nothing is selected and
     * mBackID goes back to -1. A null or empty list clears the selection and shows an empty pager.
     */
    private void showGiftList(List<NobLiveGift> list, boolean checkedFirst) {
        if (list != null && list.size() > 0) {
            mRadioGroup.removeAllViews();
            if (checkedFirst) {//默认选中第一个
                mSelectGiftBean = list.get(0);

                if (mGiftType == 0) {//礼物
                    mBackID = -1;
                } else {
                    // In backpack mode the first backid comes from mPackageList, which is the list
                    // getMyPackage passes in.
                    mBackID = mPackageList.get(0).backid;
                }

                for (NobLiveGift item : list) {
                    item.checked = 0;
                }
                list.get(0).checked = 1;
            } else {
                // getMyPackage(false) takes this path after backpack refreshes, so the user must
                // pick a gift again before sending; sendGift rejects a null selection.
                mSelectGiftBean = null;
                mBackID = -1;

                for (NobLiveGift item : list) {
                    item.checked = 0;
                }
            }

            mLiveGiftPagerAdapter = new LiveGiftPagerAdapter(mContext, list);
            mViewPager.setAdapter(mLiveGiftPagerAdapter);

            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Adds one RadioButton per page the adapter reports. Ids start at 10000, so the third
            // page's button gets 10002, and the first button starts checked.
            int pageCount = mLiveGiftPagerAdapter.getCount();
            for (int i = 0; i < pageCount; i++) {
                RadioButton button = (RadioButton) inflater.inflate(R.layout.view_gift_indicator, mRadioGroup, false);
                button.setId(i + 10000);

                if (i == 0) {
                    button.setChecked(true);
                }

                mRadioGroup.addView(button);
            }

            // Clicking a gift makes it the selection and, in backpack mode, takes its backid. It
            // also cancels any running repeat countdown, re-enables tvSend and resets the count.
            mLiveGiftPagerAdapter.setPageGiftClick(new LiveGiftPagerAdapter.PageGiftClick() {
                @Override
                public void onPageGiftClick(NobLiveGift giftBean) {
                    mSelectGiftBean = giftBean;

                    if (mGiftType == 0) {//礼物
                        mBackID = -1;
                    } else {
                        mBackID = giftBean.backid;
                    }

                    //切换的时候,需要隐藏连送的按钮
                    hideLianBtn();

                    tvSend.setEnabled(true);
                    // Touches the label only when the count has changed. For example, after
                    // choosing 10, the next gift click puts it back to 1.
                    if (!DEFAULT_COUNT.equals(mCount)) {
                        mCount = DEFAULT_COUNT;
                        tvNum.setText(DEFAULT_COUNT);
                    }
                }
            });
        } else {
            mSelectGiftBean = null;

            mRadioGroup.removeAllViews();
            mLiveGiftPagerAdapter = new LiveGiftPagerAdapter(mContext, null);
            mViewPager.setAdapter(mLiveGiftPagerAdapter);
        }
    }

    /**
     * Closes the count popup, releases the pager adapter and cancels a pending countdown tick, so
     * no tick runs after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mGiftCountPopupWindow != null) {
            mGiftCountPopupWindow.dismiss();
        }

        if (mLiveGiftPagerAdapter != null) {
            mLiveGiftPagerAdapter.release();
        }

        if (mHandler != null) {
            mHandler.removeMessages(WHAT_LIAN);
        }

        super.onDestroy();
    }

    /**
     * 获取连送的数字
     */
    private void getGiftAmountSetting() {
        // A failure leaves the list as it was, so the count popup keeps staying closed.
        HttpApiNobLiveGift.getGiftAmountSetting(new HttpApiCallBackArr<GiftAmountSetting>() {
            @Override
            public void onHttpRet(int code, String msg, List<GiftAmountSetting> list) {
                if (code == 1 && list != null) {
                    giftAmountSettingList = list;
                }
            }
        });
    }

    /**
     * 展示礼物数量
     */
    private void showGiftCount() {
        // Does nothing until the amount settings have loaded.
        if (giftAmountSettingList != null && giftAmountSettingList.size() > 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_gift_count, null);

            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setHasFixedSize(true);

            // reverseLayout true stacks the items from the bottom up, so the first setting sits at
            // the bottom of the popup.
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, true);
            recyclerView.setLayoutManager(manager);

            LiveGiftCountAdapter adapter = new LiveGiftCountAdapter(mContext);
            adapter.setOnItemClickListener(new OnItemClickListener<GiftAmountSetting>() {
                @Override
                public void onItemClick(int position, GiftAmountSetting giftAmountSetting) {
                    // A pick stores the count as a string, mirrors it on tvNum and closes the
                    // popup.
                    mCount = giftAmountSetting.numberOfGifts + "";
                    tvNum.setText(giftAmountSetting.numberOfGifts + "");
                    hideGiftCount();
                }
            });
            recyclerView.setAdapter(adapter);

            adapter.setList(giftAmountSettingList);

            // Creates a focusable popup with a background drawable and outside touch enabled, so a
            // tap outside closes it. It is placed from the window's bottom-right corner, offset by
            // 40dp and 45dp; tvNum only supplies the window.
            mGiftCountPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mGiftCountPopupWindow.setBackgroundDrawable(new ColorDrawable());
            mGiftCountPopupWindow.setOutsideTouchable(true);
            int xOff = DpUtil.dp2px(40);
            int yOff = DpUtil.dp2px(45);
            mGiftCountPopupWindow.showAtLocation(tvNum, Gravity.BOTTOM | Gravity.RIGHT, xOff, yOff);
        }
    }

    private void hideGiftCount() {
        if (mGiftCountPopupWindow != null) {
            mGiftCountPopupWindow.dismiss();
        }
    }

    /**
     * 赠送普通礼物
     */
    public void sendGift() {
        // The gift must be both set and flagged checked. Otherwise isSend is released and the user
        // is asked to pick a gift.
        if (mSelectGiftBean == null || mSelectGiftBean.checked != 1) {
            isSend = false;

            ToastUtil.show("请选择礼物");
            return;
        }

        List<SendGiftPeopleBean> list = personAdapter.getList();

        SendGiftPeopleBean selectBean = null;
        List<GiftSenderData> giftSenderDataList = new ArrayList<>();//被赠送礼物人的参数
        // Each selected recipient becomes one GiftSenderData entry. selectBean ends up as the last
        // selected recipient and supplies shortVideoId and type for the request.
        for (SendGiftPeopleBean item : list) {
            if (item.selected == 1) {
                GiftSenderData senderData = new GiftSenderData();
                senderData.showId = item.showId;
                senderData.taggerUserId = item.taggerUserId;
                senderData.anchorId = item.anchorId;
                senderData.roomId = item.roomId;
                giftSenderDataList.add(senderData);

                selectBean = item;
            }
        }
        // With no recipient selected, isSend is released and the method returns before any request
        // is made.
        if (selectBean == null) {
            isSend = false;

            ToastUtil.show("请选择送礼人");
            return;
        }

        // The request carries mBackID, so backpack sends and normal sends use the same call. The
        // count is parsed from mCount.
        HttpApiNobLiveGift.giftSender(mBackID, (int) mSelectGiftBean.id, giftSenderDataList, Integer.parseInt(mCount), selectBean.shortVideoId, selectBean.type, new HttpApiCallBackArr<ApiGiftSender>() {
            @Override
            public void onHttpRet(int i, String msg, List<ApiGiftSender> types) {
                // isSend is released before the code is checked, so any response, including a
                // failure, allows another send.
                isSend = false;
                if (i == 1 && types != null && types.size() > 0) {

                    if (types != null && types.size() > 0) {
                        // The balance and the backpack value are read from the last entry of the
                        // response list.
                        tvCoin.setText("余额: " + StringUtil.toInteger(types.get(types.size() - 1).userCoin));
                        tvBackCoin.setText("价值: " + StringUtil.toInteger(types.get(types.size() - 1).backpackCoinSum));
                    }

                    // Each success restarts the repeat countdown, so a tap on tvLian inside that
                    // window chains another send.
                    showLianBtn();//显示连送按钮

                    if (successCallBack != null) {
                        successCallBack.onSuccess(mSelectGiftBean, Integer.parseInt(mCount), mSendList.get(0));
                    }

                    // This bookkeeping runs only for backpack sends.
                    if (mBackID != -1) {
                        if (mPackageList != null && mPackageList.size() > 0) {
                            NobLiveGift selectPacketChild = null;

                            // The sent item is matched on both backid and gift id.
                            for (NobLiveGift child : mPackageList) {
                                if (child.backid == mBackID && child.id == mSelectGiftBean.id) {
                                    selectPacketChild = child;
                                    break;
                                }
                            }

                            if (selectPacketChild != null) {//背包礼物送出,扣除背包礼物
                                int batterSendCount = 0;//总共赠送了多少个

                                //获取总共赠送了多少个,因为背包礼物赠送,可以赠送到多个人
                                List<SendGiftPeopleBean> batterSendGiftPeopleBeans = personAdapter.getList();
                                for (SendGiftPeopleBean batterSendGiftPeopleBean : batterSendGiftPeopleBeans) {
                                    if (batterSendGiftPeopleBean.selected == 1) {
                                        batterSendCount ++;
                                    }
                                }

                                // Stock used is recipients times count: 3 selected recipients with
                                // a count of 10 use 30. With 50 in stock, 20 remain and the pager
                                // refreshes its numbers. With 30 or fewer in stock, the cache is
                                // cleared and refetched with nothing preselected.
                                int selectNum = Integer.parseInt(mCount);
                                int totalNum = batterSendCount * selectNum;

                                if (selectPacketChild.number > totalNum) {//数量大于需要赠送的数量,剩余数量
                                    selectPacketChild.number = selectPacketChild.number - totalNum;
                                    if (mLiveGiftPagerAdapter != null) {
                                        mLiveGiftPagerAdapter.refreshNumber();
                                    }
                                } else {//数量不够了
                                    mPackageList.clear();
                                    getMyPackage(false);
                                }

                            }
                        } else {
                            // With no cache to adjust, the backpack is fetched again without a
                            // preselection. It is drawn only if the backpack tab is still active.
                            getMyPackage(false);
                        }
                    }
                } else if (i == 3 || i == 4) {
                    // Codes 3 and 4 hand off to the shared room-verification tips dialog.
                    GetIntoRoomVerificationUtils.getInstance().getTipsDialog(mContext, 1);
                } else if (i == 11) {//未开通粉丝团
                    // Confirming opens the fan-group dialog for the first recipient's
                    // taggerUserId, casting mContext to RxAppCompatActivity to get its fragment
                    // manager.
                    DialogTipUtil.showDialog(mContext, "提示", msg, "", "去开通", new DialogTipUtil.DialogTipCallback() {
                        @Override
                        public void onConfirmClick() {
                            UserFansGroupDialogFragment fragment = new UserFansGroupDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putLong("anchorId", giftSenderDataList.get(0).taggerUserId);
                            fragment.setArguments(bundle);
                            fragment.show(((RxAppCompatActivity) mContext).getSupportFragmentManager(), "UserFansGroupDialogFragment");
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else if (i == 12) {//未开通守护
                    DialogTipUtil.showDialog(mContext, "提示", msg, "", "去守护", new DialogTipUtil.DialogTipCallback() {
                        @Override
                        public void onConfirmClick() {
                            // A config integer picks which of two guard routes opens. Both routes
                            // receive the first recipient's id as guardId.
                            if (ConfigUtil.getIntValue(R.integer.guardTaActivityStyle) == 1) {
                                ARouter.getInstance()
                                        .build("/KlcMoney/GuardTaActivity")
                                        .withLong("guardId", giftSenderDataList.get(0).taggerUserId)
                                        .navigation();
                            } else {
                                ARouter.getInstance()
                                        .build("/KlcMoney/GuardTaActivity2")
                                        .withLong("guardId", giftSenderDataList.get(0).taggerUserId)
                                        .navigation();
                            }

                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else if (i == 13) {//不是贵族
                    DialogTipUtil.showDialog(mContext, "提示", msg, "", "去开通", new DialogTipUtil.DialogTipCallback() {
                        @Override
                        public void onConfirmClick() {
                            // The page URL is built from the client base URL, the noble path, and
                            // the current uid and token as query values.
                            ARouter.getInstance()
                                    .build("/KlcMoney/WebActivity")
                                    .withString("weburl", HttpClient.getInstance().getUrl() + HttpConstants.URL_NOBLE + "_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken())
                                    .navigation();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                } else {
                    // Any other code just shows the server message.
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 背包全部赠送
     */
    private void senderGiftAll() {
        // Sends the whole backpack to the selected recipients in one request, with no gift id or
        // count. Recipients are collected the same way as in sendGift.
        List<SendGiftPeopleBean> list = personAdapter.getList();

        SendGiftPeopleBean selectBean = null;
        List<GiftSenderData> giftSenderDataList = new ArrayList<>();//被赠送礼物人的参数

        for (SendGiftPeopleBean item : list) {
            if (item.selected == 1) {
                GiftSenderData senderData = new GiftSenderData();
                senderData.showId = item.showId;
                senderData.taggerUserId = item.taggerUserId;
                senderData.anchorId = item.anchorId;
                senderData.roomId = item.roomId;
                giftSenderDataList.add(senderData);

                selectBean = item;
            }
        }
        if (selectBean == null) {
            isSend = false;

            ToastUtil.show("请选择送礼人");
            return;
        }

        HttpApiNobLiveGift.senderGiftAll(giftSenderDataList, selectBean.type, selectBean.shortVideoId, new HttpApiCallBackArr<ApiGiftSender>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiGiftSender> types) {
                // As in sendGift, isSend is released before the response code is checked.
                isSend = false;

                if (code == 1 && types != null && types.size() > 0) {

                    if(types != null && types.size() > 0) {
                        tvCoin.setText("余额: " + StringUtil.toInteger(types.get(types.size() - 1).userCoin));
                        tvBackCoin.setText("价值: " + StringUtil.toInteger(types.get(types.size() - 1).backpackCoinSum));
                    }

                    // Reports each cached backpack item with its full stored number, giving the
                    // host one callback per item. A missing or empty cache reports nothing.
                    if (successCallBack != null && mPackageList != null && mPackageList.size() > 0) {
                        for (NobLiveGift item : mPackageList) {
                            successCallBack.onSuccess(item, item.number, mSendList.get(0));
                        }
                    }
                    //重新获取背包列表
                    if (mPackageList != null) {
                        // Emptying the cache forces getMyPackage(false) to fetch, and the
                        // refreshed backpack shows with no gift selected.
                        mPackageList.clear();
                    }
                    getMyPackage(false);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 隐藏连送按钮，显示发送按钮
     */
    private void hideLianBtn() {
        // Clears the flag and the queued tick before touching views, so no tick keeps counting
        // once the button is hidden.
        mShowLianBtn = false;

        if (mHandler != null) {
            mHandler.removeMessages(WHAT_LIAN);
        }

        if (tvLian != null && tvLian.getVisibility() == View.VISIBLE) {
            // INVISIBLE rather than GONE keeps both controls' space reserved, so swapping them
            // does not shift the layout.
            tvLian.setVisibility(View.INVISIBLE);
        }
        if (layoutSend != null && layoutSend.getVisibility() != View.VISIBLE) {
            layoutSend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示连送按钮，隐藏发送按钮
     */
    private void showLianBtn() {
        // The countdown restarts on every call, even when the button is already showing. Only the
        // visibility swap is skipped in that case.
        mLianCountDownCount = ConfigUtil.getIntValue(R.integer.giftSendLianCount);
        if (tvLian != null) {
            tvLian.setText("连送 (" + mLianCountDownCount + "s)");
        }

        if (mHandler != null) {
            mHandler.removeMessages(WHAT_LIAN);
            mHandler.sendEmptyMessageDelayed(WHAT_LIAN, 1000);
        }

        if (mShowLianBtn) return;
        else {
            mShowLianBtn = true;
        }

        if (layoutSend != null && layoutSend.getVisibility() == View.VISIBLE) {
            layoutSend.setVisibility(View.INVISIBLE);
        }
        if (tvLian != null && tvLian.getVisibility() != View.VISIBLE) {
            tvLian.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set by the host. If none is set, sends still go out but nothing is reported.
     */
    public void setSendGiftSuccessCallBack(SendGiftSuccessCallBack successCallBack) {
        this.successCallBack = successCallBack;
    }
}
