/*
 * Shows a cancelable dialog pinned to the bottom of the screen where the user picks a height
 * between 150 and 200 cm. onActivityCreated builds the picker from the "height" argument, seeds
 * mHeight and keeps it in step with the wheel. The confirm button hands mHeight to the listener
 * set through setOnSelectHeightListener, then dismisses; with no listener set, confirming only
 * closes the dialog.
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

public class SelectHeightDialog extends BaseDialogFragment {

    /**
     * Height in cm that confirm reports; after setup it is always 150 plus the picker's index.
     */
    private int mHeight;
    private OnSelectHeightListener onSelectHeightListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_height;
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
        // A missing "height" key reads as 0, which falls to the 170 cm default below.
        int height = getArguments().getInt("height");
        List<String> heightList = new ArrayList<>();
        // Builds 51 labels, 150cm to 200cm; the picker's value is the list index, so index i means
        // 150 + i cm.
        for (int i = 150; i <= 200; i++) {
            heightList.add(i + "cm");
        }
        numberPicker.setDisplayedValues(heightList.toArray(new String[heightList.size()]));
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(heightList.size() - 1);
        // setValue does not fire the change listener, so mHeight is set by hand in every branch.
        // Example: 175 selects index 25, while 0, a negative value or an out-of-range one such as
        // 210 selects index 20, which is 170 cm.
        if (height > 0) {
            if (height < 150 || height > 200) {
                numberPicker.setValue(20);
                mHeight = 170;
            } else {
                numberPicker.setValue(height - 150);
                mHeight = height;
            }
        } else {
            numberPicker.setValue(20);
            mHeight = 170;
        }
        numberPicker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // wheel can be scrolled but not typed into.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mHeight = 150 + newVal;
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
                if (onSelectHeightListener != null) {
                    onSelectHeightListener.onConfirm(mHeight);
                }
                dismiss();
            }
        });

    }

    public void setOnSelectHeightListener(OnSelectHeightListener onSelectHeightListener) {
        this.onSelectHeightListener = onSelectHeightListener;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnSelectHeightListener {
        void onConfirm(int height);
    }

}
