/*
 * Bottom sheet in which the user enters a packet count and a per-packet value, sees their product
 * update as they type, and sends a red packet for the current room. setInfo must be called before
 * the dialog is shown, because every send request takes its anchor, live type, room and show ids
 * from the fields it fills. onActivityCreated binds the views and then attaches two text watchers
 * and the confirm button. The button checks both inputs and passes the count and the computed
 * total to sendRedPacket. That method's callback either opens a top-up prompt, or shows the server
 * message and closes on success.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.utils.SpUtil;
import com.britevan.busliveplugin.apicontroller.httpApi.HttpApiRedPacketController;
import com.britevan.commonview.dialog.NoMoneyTipsDialogFragment;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.libbas.model.HttpNone;
import com.britevan.livecommon.R;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.SystemUtils;
import com.britevan.util.utils.ToastUtil;

/**
 * 发红包
 */
public class LiveRedEnvelopeAddDialogFragment extends BaseDialogFragment {
    /**
     * 主播id
     */
    private long anchorId;
    /**
     * 直播类型
     */
    private int liveType;
    /**
     * 房间id
     */
    private long roomId;
    /**
     * 场次id
     */
    private String showId;

    /**
     * Count and per-packet value inputs, with tvTotalValue showing their product; all three are
     * bound in initView and read by every listener in initListener.
     */
    private EditText etAmount, etValue;
    private TextView tvTotalValue;

    /**
     * Stores the ids copied into each send request; any field never set here stays at 0 or null
     * when the request goes out.
     */
    public void setInfo(long anchorId, int liveType, long roomId, String showId) {
        this.anchorId = anchorId;
        this.liveType = liveType;
        this.roomId = roomId;
        this.showId = showId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_envelope_add;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    /**
     * Stretches the window to full width, pins it to the bottom edge and applies the bottom-to-top
     * animation, so the dialog slides up as a sheet.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initListener, because the listeners are attached to, and later
        // read, etAmount, etValue and tvTotalValue.
        initView();
        initListener();
    }

    /**
    *   初始化view
    */
    private void initView() {
        // Fills the coin icon and sets the unit label to the coin unit held by SpUtil.
        CoinUtil.setCoin(mRootView.findViewById(R.id.ivCoin));
        ((TextView) mRootView.findViewById(R.id.tvCoinUnit)).setText(SpUtil.getInstance().getCoinUnit());

        etAmount = mRootView.findViewById(R.id.etAmount);
        etValue = mRootView.findViewById(R.id.etValue);
        tvTotalValue = mRootView.findViewById(R.id.tvTotalValue);
    }

    /**
     *  初始化监听器
     */
    private void initListener() {
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers run this same logic and read both fields each time, so editing
                // either one refreshes the total. Example: count 5 and value 20 show 100. If
                // either field is empty, or its text does not parse as an int, the total shows 0.
                if (!TextUtils.isEmpty(etAmount.getText().toString()) &&
                        !TextUtils.isEmpty(etValue.getText().toString())) {
                    try {
                        tvTotalValue.setText(Integer.parseInt(etAmount.getText().toString()) *
                                Integer.parseInt(etValue.getText().toString()) + "");
                    } catch (NumberFormatException e) {
                        tvTotalValue.setText("0");
                    }
                } else {
                    tvTotalValue.setText("0");
                }
            }
        });

        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same computation as the count watcher, so the total stays current whichever
                // field was edited last.
                if (!TextUtils.isEmpty(etAmount.getText().toString()) &&
                        !TextUtils.isEmpty(etValue.getText().toString())) {
                    try {
                        tvTotalValue.setText(Integer.parseInt(etAmount.getText().toString()) *
                                Integer.parseInt(etValue.getText().toString()) + "");
                    } catch (NumberFormatException e) {
                        tvTotalValue.setText("0");
                    }
                } else {
                    tvTotalValue.setText("0");
                }
            }
        });

        // 立即发送
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps that CheckDoubleClick reports as too quick, so a fast double press
                // cannot start two send requests.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The count is checked before the value, and the toast names the first empty
                // field; a request is built only when both fields are non-empty.
                if (TextUtils.isEmpty(etAmount.getText().toString())) {
                    ToastUtil.show("请填写数量");
                } else {
                    if (TextUtils.isEmpty(etValue.getText().toString())) {
                        ToastUtil.show("请填写金额");
                    } else {
                        // Closes the soft keyboard opened by the inputs before sending.
                        SystemUtils.closeKeyboard(etAmount);
                        // The total is recomputed from the inputs at click time rather than read
                        // back from tvTotalValue, then widened to double for the request. A number
                        // too long for an int sends nothing.
                        try {
                            sendRedPacket(anchorId, liveType, Integer.parseInt(etAmount.getText().toString()),
                                    roomId, showId,
                                    Integer.parseInt(etAmount.getText().toString()) * Integer.parseInt(etValue.getText().toString()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            }
        });
    }

    /**
     * 发红包
     * @param anchorId 主播id
     * @param liveType 直播类型
     * @param redPacketAmount 红包数量
     * @param roomId 房间id
     * @param showId 场次id
     * @param totalValue 总价值
     */
    private void sendRedPacket(long anchorId, int liveType,
                               int redPacketAmount, long roomId, String showId,
                               double totalValue){
        // Sends the count as redPacketAmount and the computed total as totalValue, together with
        // the stored ids; the remaining literal arguments are the same on every call.
        HttpApiRedPacketController.sendRedPacket(anchorId, liveType, "",
                redPacketAmount, 1, 1, roomId, showId, totalValue, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int ret, String msg, HttpNone o) {
                        // A ret of 7101 shows no toast. It opens NoMoneyTipsDialogFragment on the
                        // host activity; goRecharge routes to /KlcMoney/MyCoinActivity and then
                        // dismisses the tips dialog, and close only dismisses it. This dialog
                        // stays open underneath. The cast requires mContext to be a
                        // FragmentActivity.
                        if (ret == 7101) {
                            NoMoneyTipsDialogFragment noMoneyTipsDialogFragment = new NoMoneyTipsDialogFragment();
                            noMoneyTipsDialogFragment.setCanCancel(true);
                            noMoneyTipsDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(),"NoMoneyTipsDialogFragment");
                            noMoneyTipsDialogFragment.setListener(new NoMoneyTipsDialogFragment.NoMoneyTipsListener() {
                                @Override
                                public void goRecharge() {
                                    ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
                                    noMoneyTipsDialogFragment.dismiss();
                                }

                                @Override
                                public void close() {
                                    noMoneyTipsDialogFragment.dismiss();
                                }
                            });
                        } else {
                            // Every other result shows the server message, but only ret 1 closes
                            // the dialog, so after any other code the entered values stay in place
                            // for another try.
                            ToastUtil.show(msg);
                            if (ret == 1) {
                                dismiss();
                            }
                        }
                    }
                });
    }
}
