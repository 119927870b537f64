/*
 * Shows a cancelable dialog pinned to the bottom of the screen where the user picks a weight
 * between 40 and 100 kg. onActivityCreated builds the picker from the "weight" argument, seeds
 * mWeight and keeps it in step with the wheel. Confirm passes mWeight to the listener set through
 * setOnSelectWeightListener and then dismisses; with no listener set, it only dismisses.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.commonview.R;
import com.britevan.util.utils.CheckDoubleClick;

import java.util.ArrayList;
import java.util.List;

public class SelectWeightDialog extends BaseDialogFragment {

    /**
     * Weight in kg that confirm reports; after setup it is always 40 plus the picker's index.
     */
    private int mWeight;
    private OnSelectWeightListener onSelectWeightListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_weight;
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

        NumberPicker numberPicker = mRootView.findViewById(R.id.numberPicker);
        // A missing "weight" key reads as 0, which takes the 50 kg default below.
        int weight = getArguments().getInt("weight");
        List<String> weightList = new ArrayList<>();
        // Builds 61 labels, 40kg to 100kg; picker value i stands for 40 + i kg.
        for (int i = 40; i <= 100; i++) {
            weightList.add(i + "kg");
        }
        numberPicker.setDisplayedValues(weightList.toArray(new String[weightList.size()]));
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(weightList.size() - 1);
        // setValue does not fire the change listener, so mWeight is set alongside it in each
        // branch. Example: 65 selects index 25, while 0, a negative value or an out-of-range one
        // such as 120 selects index 10, which is 50 kg.
        if (weight > 0) {
            if (weight < 40 || weight > 100) {
                numberPicker.setValue(10);
                mWeight = 50;
            } else {
                numberPicker.setValue(weight - 40);
                mWeight = weight;
            }
        } else {
            numberPicker.setValue(10);
            mWeight = 50;
        }
        numberPicker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // wheel can be scrolled but not typed into.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mWeight = 40 + newVal;
            }
        });

        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CheckDoubleClick.isFastDoubleClick reports true the tap is dropped: no
                // callback, and the dialog stays open.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (onSelectWeightListener != null) {
                    onSelectWeightListener.onConfirm(mWeight);
                }
                dismiss();
            }
        });

    }

    public void setOnSelectWeightListener(OnSelectWeightListener onSelectWeightListener) {
        this.onSelectWeightListener = onSelectWeightListener;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnSelectWeightListener {
        void onConfirm(int weight);
    }

}
