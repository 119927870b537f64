/*
 * Hosts a TrendFragment as a child inside layoutContain and handles taps on the ivDynamic button.
 * A tap first requests storage, camera and microphone permissions through ProcessResultUtil, and
 * then calls HttpApiAPPAnchor.openAuth with 2. The returned code chooses the next screen: the
 * video recorder, the anchor application route, a notice dialog, or a toast with the server
 * message. mProcessResultUtil is created in initData and read in onClick, so initData has to run
 * before the button can be used.
 */
package com.britevan.main.fragment;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.httpApi.HttpApiAPPAnchor;
import com.britevan.buspersonalcenter.modelvo.OpenAuthDataVO;
import com.britevan.main.R;
import com.britevan.trend.fragment.TrendFragment;
import com.britevan.util.dialog.DialogKnowUtil;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.activity.VideoRecordActivity;

public class TrendContainFragment2 extends BaseFragment implements View.OnClickListener {
    private Context mContext;
    private ProcessResultUtil mProcessResultUtil;

    /**
     * Only the context is kept; the container argument is dropped.
     */
    public TrendContainFragment2(Context context, ViewGroup container) {
        mContext = context;
    }

    /**
     * The no-argument constructor leaves mContext null.
     */
    public TrendContainFragment2() {}

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend_contain2;
    }

    @Override
    protected void initView() {
        mParentView.findViewById(R.id.ivDynamic).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // This is built from getActivity(), so the fragment must already be attached when initData
        // runs.
        mProcessResultUtil = new ProcessResultUtil(getActivity());
        FragmentManager childFm = getChildFragmentManager();
        FragmentTransaction childTransaction = childFm.beginTransaction();
        TrendFragment trendFragment = new TrendFragment();
        childTransaction.add(R.id.layoutContain, trendFragment);
        // commit() schedules the transaction rather than running it at once, so the TrendFragment
        // is not yet in the child manager when initData returns.
        childTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivDynamic) {
            // 跳转动态
            mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new Runnable() {
                @Override
                public void run() {
                    // This runs only from the permission callback, so the server is queried only
                    // after permissions are handled.
                    HttpApiAPPAnchor.openAuth(2, new HttpApiCallBack<OpenAuthDataVO>() {
                        @Override
                        public void onHttpRet(int code, String msg, OpenAuthDataVO info) {
                            if (code == 1) {
                                // Code 1 opens the recorder for result with request code 1001; the
                                // remaining arguments are passed through unchanged.
                                VideoRecordActivity.forward(getActivity(), 1001, 0, false, true, 0, 9);
                            } else if (code == 2) {
                                // The "auth_is_sex" preference defaults to 1 when it is absent.
                                // The gender check therefore applies only when 0 was stored;
                                // otherwise every code-2 reply goes straight to the application
                                // route.
                                if ((int) SpUtil.getInstance().getSharedPreference("auth_is_sex", 1) == 0) {
                                    ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                                    // If no user info is saved, or sex is anything other than 2,
                                    // the user gets the dialog instead of the application screen.
                                    if (userInfo != null && userInfo.sex == 2) {
                                        ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation();
                                    } else {
                                        DialogKnowUtil.showKnowDialog(getContext(), "暂时只支持小姐姐认证哦~", null);
                                    }
                                } else {
                                    ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation();
                                }
                            } else {
                                // Any code other than 1 or 2, including errors, only shows the
                                // message returned with the reply.
                                ToastUtil.show(msg);
                            }
                        }
                    });
                }
            });
        }
    }
}
