/*
 * Centered dialog for opening one red packet in a live room and then listing who has claimed it.
 * setOneRedPacketVO must be called before the view is created, because initView reads the sender's
 * avatar and name and the total value from it. setLiveType supplies the live type sent with the
 * open request. Tapping open calls openRedPacket; on success it swaps the start layout for the
 * result layout, fills in either the user's share or a missed message, and then calls
 * redPacketRecord to load the claim list into a RecyclerView.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.OneRedPacketVO;
import com.britevan.buscommon.model.RedPacketVO;
import com.britevan.busliveplugin.apicontroller.httpApi.HttpApiRedPacketController;
import com.britevan.busliveplugin.modelvo.RedPacketReceiveRecordVO;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.RedPacketRecordAdapter;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.utils.ToastUtil;

import java.util.List;

/**
 * 抢红包
 */
public class LiveRedEnvelopeOpenDialogFragment extends BaseDialogFragment {

    /**
     * The packet being shown; its redPacketId is sent both in the open request and in the
     * claim-list request.
     */
    private OneRedPacketVO oneRedPacketVO;
    private int liveType;

    public void setOneRedPacketVO(OneRedPacketVO oneRedPacketVO) {
        this.oneRedPacketVO = oneRedPacketVO;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_envelope_open;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is the screen width minus 90dp. For example, if dp2px(90) gives 270px on a
        // 1080px-wide screen, the dialog is 810px wide.
        layoutParams.width = DpUtil.getScreenWidth() - DpUtil.dp2px(90);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        // Both avatar and name pairs are filled here at creation, so after a successful open only
        // the result-specific fields still need to be set.
        ImageLoader.display(oneRedPacketVO.sendUserAvatar, mRootView.findViewById(R.id.ivAvatar));
        ((TextView) mRootView.findViewById(R.id.tvName)).setText(oneRedPacketVO.sendUserName + "的红包");
        ((TextView) mRootView.findViewById(R.id.tvTotalValue)).setText("价值" + StringUtil.toInteger(oneRedPacketVO.totalValue) + SpUtil.getInstance().getCoinUnit());
        ImageLoader.display(oneRedPacketVO.sendUserAvatar, mRootView.findViewById(R.id.ivAvatar2));
        ((TextView) mRootView.findViewById(R.id.tvName2)).setText(oneRedPacketVO.sendUserName + "的红包");
    }

    private void initListener() {
        // 开红包
        mRootView.findViewById(R.id.ivOpen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps that CheckDoubleClick reports as too quick, so one press sends only
                // one open request.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                openRedPacket();
            }
        });

        // 关闭
        mRootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                dismiss();
            }
        });
    }

    /**
     * 开红包
     */
    private void openRedPacket(){
        HttpApiRedPacketController.openRedPacket(liveType, oneRedPacketVO.redPacketId, new HttpApiCallBack<RedPacketVO>() {
            @Override
            public void onHttpRet(int ret, String msg, RedPacketVO redPacketVO) {
                // Only ret 1 switches layouts. When isReceive is greater than 0, the user's
                // myReceivedValue is shown with the coin unit. Otherwise the success block is
                // hidden, the failure text states the packet count, and the title is replaced and
                // enlarged to 25sp.
                if (ret == 1) {
                    mRootView.findViewById(R.id.layoutStart).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.layoutResult).setVisibility(View.VISIBLE);

                    if (redPacketVO.isReceive > 0) {
                        ((TextView) mRootView.findViewById(R.id.tvMyReceivedValue))
                                .setText(StringUtil.toInteger(redPacketVO.myReceivedValue));
                        ((TextView) mRootView.findViewById(R.id.tvMyReceivedUnit)).setText(SpUtil.getInstance().getCoinUnit());
                    } else {
                        mRootView.findViewById(R.id.layoutSuccessInfo).setVisibility(View.GONE);
                        mRootView.findViewById(R.id.tvFailedInfo).setVisibility(View.VISIBLE);
                        ((TextView) mRootView.findViewById(R.id.tvFailedInfo)).setText("共"+redPacketVO.redPacketAmount+"个大奖，粉丝热火朝天的领完啦!");
                        ((TextView) mRootView.findViewById(R.id.tvResultTitle)).setText("可惜，来晚一步!");
                        ((TextView) mRootView.findViewById(R.id.tvResultTitle)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f);
                    }
                    ((TextView) mRootView.findViewById(R.id.tvRedPacketAmount))
                            .setText("已领取(" + redPacketVO.remainingAmount + "/" + redPacketVO.redPacketAmount + ")");

                    // The claim list is requested only after a successful open, in both the
                    // received and the missed branch.
                    redPacketRecord();
                } else {
                    // On failure the server message is shown. ret 10 also closes the dialog; any
                    // other code leaves it open so the user can tap again.
                    ToastUtil.show(msg);
                    if (ret == 10) {
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * 红包领取记录
     */
    private void redPacketRecord() {
        HttpApiRedPacketController.redPacketRecord(oneRedPacketVO.redPacketId, new HttpApiCallBackArr<RedPacketReceiveRecordVO>() {
            @Override
            public void onHttpRet(int ret, String msg, List<RedPacketReceiveRecordVO> redPacketReceiveRecordVOList) {
                // Each successful response builds a new adapter and layout manager for rvRecord. A
                // null list is treated like a failure and only shows msg.
                if (ret == 1 && redPacketReceiveRecordVOList != null) {
                    RedPacketRecordAdapter redPacketRecordAdapter = new RedPacketRecordAdapter(getContext());
                    RecyclerView recyclerView = mRootView.findViewById(R.id.rvRecord);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    recyclerView.setAdapter(redPacketRecordAdapter);
                    redPacketRecordAdapter.setList(redPacketReceiveRecordVOList);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
