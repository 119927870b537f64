/*
 * Shows a cancelable bottom dialog with three NumberPickers for bust (70 to 105), waist (50 to 80)
 * and hip (80 to 100). onActivityCreated parses the "sanwei" argument, sets each picker and its
 * matching field, and keeps each field in step with its wheel. Confirm passes all three values to
 * the listener set through setOnSelectSanweiListener and then dismisses. Every picker is built the
 * same way: labels come from a fixed range, the picker value is an index into them, and the field
 * equals the range start plus that index.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.text.TextUtils;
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

public class SelectSanweiDialog extends BaseDialogFragment {

    /**
     * mBust, mWaist and mHip hold the values confirm reports; after setup each lies within its own
     * picker's range.
     */
    private int mBust;
    private int mWaist;
    private int mHip;
    private onSelectSanweiListener onSelectSanweiListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_sanwei;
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

        // The argument is read as comma-separated bust, waist and hip values. For example,
        // "88,60,92" gives indices 18, 10 and 12. An empty or missing string, or any count of
        // parts other than exactly three, leaves all three at 0, so each picker takes its default.
        String sanwei = getArguments().getString("sanwei");
        int bust = 0;
        int waist = 0;
        int hip = 0;
        if (!TextUtils.isEmpty(sanwei)) {
            String[] sanweis = sanwei.split(",");
            if (sanweis.length == 3) {
                bust = Integer.parseInt(sanweis[0]);
                waist = Integer.parseInt(sanweis[1]);
                hip = Integer.parseInt(sanweis[2]);
            }
        }

        NumberPicker bustPicker = mRootView.findViewById(R.id.bustPicker);
        List<String> bustList = new ArrayList<>();
        // Builds 36 labels, 70 to 105; picker value i means a bust of 70 + i.
        for (int i = 70; i <= 105; i++) {
            bustList.add(i + "");
        }
        bustPicker.setDisplayedValues(bustList.toArray(new String[bustList.size()]));
        bustPicker.setMinValue(0);
        bustPicker.setMaxValue(bustList.size() - 1);
        // Each measurement is checked on its own: 0 or below, or anything outside 70 to 105,
        // selects index 15 (85). The field is set here because setValue does not fire the change
        // listener.
        if (bust > 0) {
            if (bust < 70 || bust > 105) {
                bustPicker.setValue(15);
                mBust = 85;
            } else {
                bustPicker.setValue(bust - 70);
                mBust = bust;
            }
        } else {
            bustPicker.setValue(15);
            mBust = 85;
        }
        bustPicker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the inner text field from taking focus, so the wheel
        // scrolls but cannot be typed into; the waist and hip pickers do the same.
        bustPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        bustPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mBust = 70 + newVal;
            }
        });

        NumberPicker waistPicker = mRootView.findViewById(R.id.waistPicker);
        List<String> waistList = new ArrayList<>();
        // Builds 31 labels, 50 to 80; index 15 is the 65 default used for a waist that is 0,
        // negative or out of range.
        for (int i = 50; i <= 80; i++) {
            waistList.add(i + "");
        }
        waistPicker.setDisplayedValues(waistList.toArray(new String[waistList.size()]));
        waistPicker.setMinValue(0);
        waistPicker.setMaxValue(waistList.size() - 1);
        if (waist > 0) {
            if (waist < 50 || waist > 80) {
                waistPicker.setValue(15);
                mWaist = 65;
            } else {
                waistPicker.setValue(waist - 50);
                mWaist = waist;
            }
        } else {
            waistPicker.setValue(15);
            mWaist = 65;
        }
        waistPicker.setWrapSelectorWheel(false);
        waistPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        waistPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mWaist = 50 + newVal;
            }
        });

        NumberPicker hipPicker = mRootView.findViewById(R.id.hipPicker);
        List<String> hipList = new ArrayList<>();
        // Builds 21 labels, 80 to 100; index 10 is the 90 default used for a hip that is 0,
        // negative or out of range.
        for (int i = 80; i <= 100; i++) {
            hipList.add(i + "");
        }
        hipPicker.setDisplayedValues(hipList.toArray(new String[hipList.size()]));
        hipPicker.setMinValue(0);
        hipPicker.setMaxValue(hipList.size() - 1);
        if (hip > 0) {
            if (hip < 80 || hip > 100) {
                hipPicker.setValue(10);
                mHip = 90;
            } else {
                hipPicker.setValue(hip - 80);
                mHip = hip;
            }
        } else {
            hipPicker.setValue(10);
            mHip = 90;
        }
        hipPicker.setWrapSelectorWheel(false);
        hipPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        hipPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mHip = 80 + newVal;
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
                if (onSelectSanweiListener != null) {
                    onSelectSanweiListener.onConfirm(mBust, mWaist, mHip);
                }
                dismiss();
            }
        });

    }

    public void setOnSelectSanweiListener(onSelectSanweiListener onSelectSanweiListener) {
        this.onSelectSanweiListener = onSelectSanweiListener;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface onSelectSanweiListener {
        void onConfirm(int bust, int waist, int hip);
    }

}
