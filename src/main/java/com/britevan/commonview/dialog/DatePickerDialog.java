/*
 * Bottom-sheet dialog that lets the user pick a date, seeded from the "date" argument and returned
 * through the listener in the same year-month-day form. The argument is read when the activity is
 * created, after the window is set to full width at the bottom; confirm sends the picked date only
 * if a listener is set and then always dismisses.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.commonview.R;
import com.britevan.util.utils.CheckDoubleClick;

/**
 * 选择日期 (生日): 参数 "date" 为 yyyy-MM-dd, 确认时返回同样格式
 */
public class DatePickerDialog extends BaseDialogFragment {

    private OnDataPickerListener onDataPickerListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_date_picker;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        // Full width and content height at the bottom edge, so the picker slides up as a sheet.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        DatePicker datePicker = mRootView.findViewById(R.id.datePicker);
        // 没有日期时停在今天
        String date = getArguments().getString("date");
        if (!TextUtils.isEmpty(date)) {
            // The value needs three numeric parts split by "-"; otherwise parseInt or the index
            // access throws here.
            String[] dates = date.split("-");
            // DatePicker months run 0 to 11, so "1990-05-07" becomes updateDate(1990, 4, 7).
            datePicker.updateDate(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]) - 1, Integer.parseInt(dates[2]));
        }

        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap in quick succession is ignored, so onConfirm fires at most once per
                // quick burst.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (onDataPickerListener != null) {
                    // Adds 1 back to the month and zero-pads: 1990, month 4, day 7 gives
                    // "1990-05-07".
                    onDataPickerListener.onConfirm(String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                }
                // Dismisses even when no listener is set.
                dismiss();
            }
        });
    }

    public void setOnDataPickerListener(OnDataPickerListener onDataPickerListener) {
        this.onDataPickerListener = onDataPickerListener;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnDataPickerListener {
        void onConfirm(String date);
    }
}
