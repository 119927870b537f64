/*
 * Shows a bottom-anchored dialog with one anchor's fan team and lets the user join it or open its
 * group chat. The anchor id comes from the arguments, and liveFansTeamInfo fetches the team; on
 * success setUI stores the result in fansInfoDto and fills the views. Both click handlers do
 * nothing while fansInfoDto is still null, so they only act after a successful fetch. The action
 * button opens the chat for members and calls joinFansTeam for everyone else. Tapping the avatar
 * strip or rlMore opens UserFansGroupListDialogFragment with the same anchor id and team data.
 */
package com.britevan.commonview.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.utils.LiveBundle;
import com.britevan.buspersonalcenter.httpApi.HttpApiAPPAnchor;
import com.britevan.commonview.R;
import com.britevan.commonview.adapter.FansGroupAdapter;
import com.britevan.commonview.adapter.FansPrivilegeAdapter;
import com.britevan.commonview.utils.ChatUtils;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.FansInfoDto;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 粉丝团
 */
public class UserFansGroupDialogFragment extends BaseDialogFragment {
    private RecyclerView fansgroup_list;
    private RecyclerView fansgroup_privilege;
    private RoundedImageView fansgroup_headimage;
    private TextView fansgroup_gold;
    private TextView fansgroup_add;
    private FansGroupAdapter adpater;

    private TextView tvFans;
    private TextView tvFansNumb;
    private RelativeLayout rlMore;

    /**
     * Read from the "anchorId" argument and 0 when that key is absent. It is sent to every request
     * and passed on to the list dialog.
     */
    private long anchorId;//直播间房主id
    private double needCoin;//价格
    /**
     * Null until liveFansTeamInfo returns status 1; it is then replaced by each successful fetch.
     */
    private FansInfoDto fansInfoDto;

    @Override
    protected int getLayoutId() {
        return R.layout.user_fans_group;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    /**
     * Makes the window full width and as tall as its content, pinned to the bottom edge, and
     * slides it up from the bottom.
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

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImageView imageview = mRootView.findViewById(R.id.ivCoin);
        CoinUtil.setCoin(imageview);
        fansgroup_list = mRootView.findViewById(R.id.fansgroup_list);
        fansgroup_headimage = mRootView.findViewById(R.id.fansgroup_headimage);
        fansgroup_gold = mRootView.findViewById(R.id.fansgroup_gold);
        fansgroup_privilege = mRootView.findViewById(R.id.fansgroup_privilege);
        tvFans = mRootView.findViewById(R.id.tvFans);
        tvFansNumb = mRootView.findViewById(R.id.tvFansNumb);
        fansgroup_add = mRootView.findViewById(R.id.fansgroup_add);
        rlMore = mRootView.findViewById(R.id.rlMore);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(mContext);
        layoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fansgroup_list.setLayoutManager(layoutmanager);
        adpater = new FansGroupAdapter(mContext);
        fansgroup_list.setAdapter(adpater);
        // Every avatar except the first gets a left offset of -10 pixels, so the avatars overlap.
        // For example, the third avatar is drawn 10 pixels over the second.
        fansgroup_list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childPosition = parent.getChildPosition(view);
                if (childPosition != 0) outRect.left = -10;
            }
        });

        fansgroup_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap that follows another tap too quickly, so the join request or chat
                // screen is not started twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Before the team info has loaded, the button does nothing.
                if (fansInfoDto != null) {
                    //已加入
                    if (fansInfoDto.isMember == 1) {
                        ChatUtils.goChatActivity(fansInfoDto.groupId, fansInfoDto.fansTeamName, false);
                    } else {
                        // Status 1 broadcasts LM_AddFansGroupSuccess with value 1 and closes this
                        // dialog. Status -1 opens the coin page. Any other status only shows the
                        // message.
                        HttpApiAPPAnchor.joinFansTeam(anchorId, new HttpApiCallBack<HttpNone>() {
                            @Override
                            public void onHttpRet(int status, String msg, HttpNone none) {
                                if (status == 1) {
                                    //加入成功
                                    LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AddFansGroupSuccess, 1);
                                    dismiss();
                                } else if (status == -1) {
                                    //充值
                                    ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
                                }
                                // Runs for every status, so the server message is always shown
                                // after the branch above.
                                ToastUtil.show(msg);
                            }
                        });
                    }
                }
            }
        });

        //粉丝列表
        rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (fansInfoDto != null) {
                    UserFansGroupListDialogFragment dialog = new UserFansGroupListDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("anchorId", anchorId);
                    bundle.putParcelable("FansInfoDto", fansInfoDto);
                    dialog.setArguments(bundle);
                    dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "UserFansGroupListDialogFragment");
                }
            }
        });
        // Returning false lets the RecyclerView still handle the event, so the strip keeps
        // scrolling. Any gesture that ends on the strip, a swipe included, also fires rlMore's
        // click.
        fansgroup_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // 判断手指离开屏幕的event
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // rlMore's click drops repeated taps itself.
                    // 添加的点击事件
                    rlMore.performClick();
                }
                return false;
            }
        });
        // Arguments are read after all listeners are in place. With no arguments at all, nothing
        // is fetched and the layout keeps its defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            anchorId = bundle.getLong("anchorId", 0);
            getAddFansGroup();
        }
    }

    //获取粉丝团
    public void getAddFansGroup() {
        // Any status other than 1 is ignored, which leaves the views and fansInfoDto as they were.
        // The callback parameter hides the field, and setUI is what stores it.
        HttpApiAPPAnchor.liveFansTeamInfo(anchorId, new HttpApiCallBack<FansInfoDto>() {
            @Override
            public void onHttpRet(int status, String msg, FansInfoDto fansInfoDto) {
                if (status == 1) {
                    setUI(fansInfoDto);
                }
            }
        });
    }

    //设置数据
    public void setUI(FansInfoDto fansInfoDto) {
        // Stored first, so the click handlers see the new data as soon as the views are filled.
        this.fansInfoDto = fansInfoDto;
        this.needCoin = fansInfoDto.coin;
        ImageLoader.display(fansInfoDto.anchorAvatar, fansgroup_headimage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        tvFans.setText(fansInfoDto.fansTeamName);
        // For example, fansNum 12 gives "亲密粉丝12人".
        tvFansNumb.setText("亲密粉丝" + fansInfoDto.fansNum + "人");
        fansgroup_gold.setText(StringUtil.toInteger(fansInfoDto.coin));
        adpater.getFansGroupList(fansInfoDto.avatars);
        // A new layout manager and a new, empty privilege adapter are installed on each call.
        fansgroup_privilege.setLayoutManager(new LinearLayoutManager(mContext));
        FansPrivilegeAdapter fansPrivilegeAdapter = new FansPrivilegeAdapter();
        fansgroup_privilege.setAdapter(fansPrivilegeAdapter);
        //是否加入了粉丝团，1为已加入
        if (fansInfoDto.isMember == 1) {
            mRootView.findViewById(R.id.llIsFans).setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.llNoFans).setVisibility(View.GONE);
            //加入群聊
            fansgroup_add.setVisibility(View.VISIBLE);
            fansgroup_add.setText("进入群聊");
        } else {
            mRootView.findViewById(R.id.llNoFans).setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.llIsFans).setVisibility(View.GONE);
            //加入粉丝团
            fansgroup_add.setVisibility(View.VISIBLE);
            fansgroup_add.setText("立即加入");
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
