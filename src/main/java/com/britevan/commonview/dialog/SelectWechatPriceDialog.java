/*
 * Shows a cancelable bottom dialog for choosing one of the StarPriceDO options passed in the
 * "wechatPriceList" argument. The picker lists each option's price as an integer. The chosen
 * option's id and price are kept in mPriceId and mWechatPrice, while tvPrice and tvMoney show its
 * price and money, and the value-change listener repeats this on every scroll. Confirm reports the
 * id and price to the listener set through setOnSelectWechatPriceListener, then dismisses.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.modeldo.StarPriceDO;
import com.britevan.commonview.R;
import com.britevan.util.utils.CheckDoubleClick;

import java.util.ArrayList;
import java.util.List;

public class SelectWechatPriceDialog extends BaseDialogFragment {

    private TextView tvMoney;
    private TextView tvPrice;
    /**
     * Stays -1 only when no option gets selected, which happens only if the list is null or empty.
     */
    private long mPriceId = -1;
    private double mWechatPrice;
    private List<StarPriceDO> mWechatPriceList;
    private OnSelectWechatPriceListener onSelectWechatPriceListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_wechat_price;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TextView tvPriceUnit = mRootView.findViewById(R.id.tvPriceUnit);
        // The unit label is the coin unit from SpUtil followed by a fixed suffix.
        tvPriceUnit.setText(SpUtil.getInstance().getCoinUnit() + "/次");
        tvPrice = mRootView.findViewById(R.id.tvPrice);
        tvMoney = mRootView.findViewById(R.id.tvMoney);

        NumberPicker numberPicker = mRootView.findViewById(R.id.numberPicker);
        double wechatPrice = getArguments().getDouble("wechatPrice");
        mWechatPriceList = getArguments().getParcelableArrayList("wechatPriceList");
        // With a null or empty list the picker is left unconfigured, and confirm below skips the
        // callback, so the dialog just closes.
        if (mWechatPriceList != null && mWechatPriceList.size() > 0) {
            int defaultPosition = -1;
            List<String> wechatPriceList = new ArrayList<>();
            for (int i = 0; i < mWechatPriceList.size(); i++) {
                StarPriceDO starPriceDO = mWechatPriceList.get(i);
                // Labels drop the fraction by casting to int, so a price of 9.9 shows as 9;
                // tvPrice and tvMoney are cast the same way.
                wechatPriceList.add((int) starPriceDO.price + "");
                // Compares each price exactly against the "wechatPrice" argument; if several
                // options share that price, the last one wins because the loop keeps going.
                if (starPriceDO.price == wechatPrice) {
                    mPriceId = starPriceDO.id;
                    mWechatPrice = wechatPrice;
                    defaultPosition = i;
                }
            }

            numberPicker.setDisplayedValues(wechatPriceList.toArray(new String[wechatPriceList.size()]));
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(wechatPriceList.size() - 1);

            if (defaultPosition > -1) {
                numberPicker.setValue(defaultPosition);
                tvPrice.setText((int) mWechatPriceList.get(defaultPosition).price + "");
                tvMoney.setText("（" + (int) mWechatPriceList.get(defaultPosition).money + "元/次）");
            } else {
                int position = mWechatPriceList.size() / 2;
                numberPicker.setValue(position);
                mPriceId = mWechatPriceList.get(position).id;
                mWechatPrice = mWechatPriceList.get(position).price;
                tvPrice.setText((int) mWechatPriceList.get(position).price + "");
                tvMoney.setText("（" + (int) mWechatPriceList.get(position).money + "元/次）");
            }

            numberPicker.setWrapSelectorWheel(false);
            numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // newVal is an index into mWechatPriceList and always in range, because the
                    // picker spans 0 to size - 1.
                    mPriceId = mWechatPriceList.get(newVal).id;
                    mWechatPrice = mWechatPriceList.get(newVal).price;
                    tvPrice.setText((int) mWechatPriceList.get(newVal).price + "");
                    tvMoney.setText("（" + (int) mWechatPriceList.get(newVal).money + "元/次）");
                }
            });
        }

        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Repeats the list check from above. When CheckDoubleClick.isFastDoubleClick
                // returns true, the tap is dropped and the dialog stays open.
                if (mWechatPriceList != null && mWechatPriceList.size() > 0 && onSelectWechatPriceListener != null) {
                    onSelectWechatPriceListener.onConfirm(mPriceId, mWechatPrice);
                }
                dismiss();
            }
        });

    }

    public void setOnSelectWechatPriceListener(OnSelectWechatPriceListener onSelectWechatPriceListener) {
        this.onSelectWechatPriceListener = onSelectWechatPriceListener;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnSelectWechatPriceListener {
        void onConfirm(long priceId, double wechatPrice);
    }

}
