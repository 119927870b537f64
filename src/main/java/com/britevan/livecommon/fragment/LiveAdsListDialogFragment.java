/*
 * Shows, as a cancelable sheet sliding up from the bottom, the live-room ads passed in the
 * arguments under "twoAdsList" in a four-column grid. Window styling is applied through
 * setWindowAttributes, and the grid is built once the activity exists. Tapping an ad opens its URL
 * either externally or by sending it as a LiveBundle message.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.utils.LiveBundle;
import com.britevan.buslivebas.entity.LiveRoomAds;
import com.britevan.commonview.utils.WebUtil;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.LiveAdsAdapter;
import com.britevan.util.view.ItemDecoration;

import java.util.ArrayList;

/**
 * 直播间更多广告
 */
public class LiveAdsListDialogFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_ads_list;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        // Full screen width, height wraps the content, and the window is pinned to the bottom
        // edge.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This assumes arguments were supplied. A null or empty list leaves the RecyclerView with
        // no adapter, so the dialog shows only its layout.
        ArrayList<LiveRoomAds> list = getArguments().getParcelableArrayList("twoAdsList");
        if (list != null && list.size() > 0) {

            RecyclerView rvLiveAds = mRootView.findViewById(R.id.rvLiveAds);
            rvLiveAds.setLayoutManager(new GridLayoutManager(getContext(), 4));
            LiveAdsAdapter adapter = new LiveAdsAdapter(getContext());
            rvLiveAds.setAdapter(adapter);
            rvLiveAds.addItemDecoration(new ItemDecoration(getContext(), 0, 0, 5));
            adapter.setOnItemClickListener(new OnItemClickListener<LiveRoomAds>() {
                @Override
                public void onItemClick(int position, LiveRoomAds item) {
                    // Ads with a null or empty URL ignore taps.
                    if (!TextUtils.isEmpty(item.adsUrl)) {
                        // Only jump type 1 goes to WebUtil.goExternalWeb. Any other value, such as
                        // 0 or 2, sends the URL as a simple message under LM_LiveAdsWebUrl.
                        if (item.adsJumpType == 1) {
                            WebUtil.goExternalWeb(mContext, item.adsUrl);
                        } else {
                            LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_LiveAdsWebUrl, item.adsUrl);
                        }
                    }
                }
            });

            // The data is supplied after the adapter and click listener are attached.
            adapter.setList(list);
        }
    }

}
