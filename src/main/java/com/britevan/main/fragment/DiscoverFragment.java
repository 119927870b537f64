/*
 * Presents a discover screen whose tap targets open other screens, some through ARouter path
 * strings and some through explicit intents. When data is initialised it asynchronously fetches
 * the user's head info into a field. That field gates the trade entry: a role of 1 opens a web
 * page built from the session's uid and token, while any other role shows an anchor audit dialog
 * instead.
 */
package com.britevan.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.model.ApiUserInfoMyHead;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.commonview.dialog.AnchorRequestDialog;
import com.britevan.main.activity.CallActivity;
import com.britevan.main.activity.GrabImActivity;
import com.britevan.main.activity.NearbyActivity;
import com.britevan.main.activity.QuickImActivity;
import com.britevan.message.activity.AddFriendActivity;

import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.main.R;

public class DiscoverFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Null until a head-info response with cmd 1 and non-null data arrives, and isAnchor reads it
     * on every trade tap.
     */
    private ApiUserInfoMyHead mHeadInfoModel;

    public DiscoverFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void initData() {
        // The request is asynchronous, so a trade tap before the response arrives finds a null
        // model and does nothing.
        getHeadInfo();
    }

    @Override
    protected void initView() {
        // All nine views share this fragment as their listener, and onClick tells them apart by
        // view id.
        mParentView.findViewById(R.id.tv_friends).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_anchor).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_trade).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_nearby).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_shop).setOnClickListener(this);
        mParentView.findViewById(R.id.img_add).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_quickIm).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_grabIm).setOnClickListener(this);
        mParentView.findViewById(R.id.tv_call).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The first two branches and trade navigate by route path, while the id-based branches
        // below start activities with getActivity() as the context.
        if (view.getId() == R.id.tv_friends) {
            ARouter.getInstance().build("/KlcMain/ReviewsListActivity").navigation();
        } else if (view.getId() == R.id.tv_anchor) {
            ARouter.getInstance().build("/KlcAnchorCenter/AnchorCenterActivity").navigation();
        } else if (view.getId() == R.id.tv_trade) {
            if (isAnchor()) {
                // The uid is sent twice, as _uid_ and as anchorId, and the page is fixed to the
                // first 10 entries; for uid 42 the query ends
                // "?_uid_=42&_token_=…&pageSize=10&pageIndex=0&anchorId=42".
                ARouter.getInstance()
                        .build("/KlcMoney/WebActivity")
                        .withString(
                                "weburl",
                                HttpClient.getInstance().getUrl()
                                        + "/api/guild/toGuildList?_uid_="
                                        + HttpClient.getUid()
                                        + "&_token_="
                                        + HttpClient.getToken()
                                        + "&pageSize=10&pageIndex=0&anchorId="
                                        + HttpClient.getUid()
                        )
                        .navigation();
            }
        } else if (view.getId() == R.id.img_add) {
            startActivity(new Intent(getActivity(), AddFriendActivity.class));
        } else if (view.getId() == R.id.tv_nearby) {
            startActivity(new Intent(getActivity(), NearbyActivity.class));
        } else if (view.getId() == R.id.tv_quickIm) {
            startActivity(new Intent(getActivity(), QuickImActivity.class));
        } else if (view.getId() == R.id.tv_grabIm) {
            startActivity(new Intent(getActivity(), GrabImActivity.class));
        } else if (view.getId() == R.id.tv_call) {
            startActivity(new Intent(getActivity(), CallActivity.class));
        } else if (view.getId() == R.id.tv_shop) {
        }
    }

    private void getHeadInfo() {
        HttpApiAppUser.getMyHeadInfo(
                new HttpApiCallBack<ApiUserInfoMyHead>() {

                    @Override
                    public void onHttpRet(int cmd, String msg, ApiUserInfoMyHead data) {
                        // Only cmd 1 with non-null data replaces the model, so other results keep
                        // whatever model was stored before.
                        if (cmd == 1) {
                            if (data != null) {
                                mHeadInfoModel = data;
                            }
                        }
                    }
                }
        );
    }

    // Returns true for anchors; otherwise shows the anchor application status dialog.
    private boolean isAnchor() {
        // If the model has not loaded, this stays false without showing the dialog, so the tap is
        // silently ignored.
        boolean flag = false;
        if (mHeadInfoModel != null) {
            // Role 1 is the only value treated as an anchor.
            if (mHeadInfoModel.userInfo.role == 1) {
                flag = true;
            } else {
                AnchorRequestDialog dialog = new AnchorRequestDialog();
                // Status and reason both come from the same head-info response as the role.
                dialog.setAuditResult(mHeadInfoModel.anchorAuditStatus, mHeadInfoModel.anchorAuditReason);
                // The dialog is shown through the child fragment manager, which scopes it to this
                // fragment's lifecycle under the given tag.
                dialog.show(getChildFragmentManager(), "AnchorRequestDialog");
            }
        }
        return flag;
    }

    public DiscoverFragment(Context context, ViewGroup group) {
    }

}
