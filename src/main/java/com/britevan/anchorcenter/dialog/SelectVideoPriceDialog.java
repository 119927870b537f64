/*
 * Presents video call prices from the arguments on a NumberPicker in a bottom sheet and reports
 * the chosen price id and value to a listener on confirm. onActivityCreated builds the picker
 * labels and preselects the entry equal to the "videoCoin" argument, or the middle entry if none
 * matches. The picker's change listener keeps mPriceId and mVideoPrice in step with the shown
 * entry. The confirm handler reads those two fields, so when the list is non-empty they hold the
 * entry currently on screen.
 */
package com.britevan.anchorcenter.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.britevan.anchorcenter.R;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.modeldo.StarPriceDO;
import com.britevan.util.utils.CheckDoubleClick;

import java.util.ArrayList;
import java.util.List;

public class SelectVideoPriceDialog extends BaseDialogFragment {

    private TextView tvPrice;
    private TextView tvMoney;

    /**
     * Price entries from the arguments; picker positions index this list directly.
     */
    private List<StarPriceDO> mVideoPriceList;
    private long mPriceId;
    private double mVideoPrice;
    private OnSelectVideoPriceListener onSelectVideoPriceListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_video_price;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        final WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView tvPriceUnit = mRootView.findViewById(R.id.tvPriceUnit);
        // Joins the stored coin unit with a per-minute suffix.
        tvPriceUnit.setText(SpUtil.getInstance().getCoinUnit() + "/分钟");
        tvPrice = mRootView.findViewById(R.id.tvPrice);
        tvMoney = mRootView.findViewById(R.id.tvMoney);
        NumberPicker numberPicker = mRootView.findViewById(R.id.numberPicker);

        double videoCoin = getArguments().getDouble("videoCoin");
        mVideoPriceList = getArguments().getParcelableArrayList("videoPriceList");
        if (mVideoPriceList != null && mVideoPriceList.size() > 0) {
            List<String> videoPriceList = new ArrayList<>();
            int index = -1;
            for (int i = 0; i < mVideoPriceList.size(); i++) {
                StarPriceDO starPriceDO = mVideoPriceList.get(i);
                // Labels drop the fraction by casting to int, so a price of 30.5 shows as "30".
                videoPriceList.add((int) starPriceDO.price + "");
                // Exact double comparison; if several entries match, the last one wins because the
                // loop keeps going.
                if (starPriceDO.price == videoCoin) {
                    mPriceId = starPriceDO.id;
                    mVideoPrice = videoCoin;
                    index = i;
                }
            }
            numberPicker.setDisplayedValues(videoPriceList.toArray(new String[videoPriceList.size()]));
            numberPicker.setMinValue(0);
            // Picker values 0..size-1 map one-to-one onto list positions, e.g. a 5-entry list
            // gives the range 0 to 4.
            numberPicker.setMaxValue(videoPriceList.size() - 1);
            if (index > -1) {
                numberPicker.setValue(index);
                tvPrice.setText((int) mVideoPriceList.get(index).price + "");
                // Money is also truncated to int, so 1.8 displays as "（1元/分钟）".
                tvMoney.setText("（" + (int) mVideoPriceList.get(index).money + "元/分钟）");
            } else {
                // No match falls back to the middle entry: size 5 gives index 2, and size 4 also
                // gives 2.
                index = mVideoPriceList.size() / 2;
                numberPicker.setValue(index);
                mPriceId = mVideoPriceList.get(index).id;
                mVideoPrice = mVideoPriceList.get(index).price;
                tvPrice.setText((int) mVideoPriceList.get(index).price + "");
                tvMoney.setText("（" + (int) mVideoPriceList.get(index).money + "元/分钟）");
            }
            // Stops the wheel at the first and last entries instead of cycling round.
            numberPicker.setWrapSelectorWheel(false);
            // Keeps the picker's inner text field from taking focus, so a value can only be chosen
            // by scrolling.
            numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    mPriceId = mVideoPriceList.get(newVal).id;
                    mVideoPrice = mVideoPriceList.get(newVal).price;
                    tvPrice.setText((int) mVideoPriceList.get(newVal).price + "");
                    tvMoney.setText("（" + (int) mVideoPriceList.get(newVal).money + "元/分钟）");
                }
            });
        }

        View btnConfirm = mRootView.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // With an empty or missing list the callback is skipped, but the dialog still
                // dismisses.
                if (mVideoPriceList != null && mVideoPriceList.size() > 0) {
                    if (onSelectVideoPriceListener != null) {
                        onSelectVideoPriceListener.onConfirm(mPriceId, mVideoPrice);
                    }
                }
                dismiss();
            }
        });
    }

    public void setOnSelectVideoPriceListener(OnSelectVideoPriceListener onSelectVideoPriceListener) {
        this.onSelectVideoPriceListener = onSelectVideoPriceListener;
    }

    public interface OnSelectVideoPriceListener {
        void onConfirm(long priceId, double videoPrice);
    }
}
