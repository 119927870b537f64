/*
 * Bottom sheet that builds one row per entry of two parallel resource arrays: a name that is shown
 * and an int value that is reported. The caller sets a listener with setOnChangeLiveStateListener,
 * and that listener receives the value of the tapped row before the sheet closes; cancel only
 * closes the sheet. Rows are built in onActivityCreated from mRootView, so the listener may be set
 * at any time before the first tap.
 */
package com.britevan.anchorcenter.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.anchorcenter.R;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.util.utils.CheckDoubleClick;

/**
 * Bottom sheet listing the call states an anchor can set (R.array.anchor_live_state_names and
 * their values); a tap reports the state's value to the listener and closes the sheet.
 */
public class ChangeLiveStateDialog extends BaseDialogFragment {

    /**
     * Stays null until set; taps then still close the sheet but report nothing.
     */
    private OnChangeLiveStateListener onChangeLiveStateListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_live_state;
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
        // The sheet slides in from the bottom, spans the full width and is as tall as its rows.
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
        LinearLayout layoutStates = mRootView.findViewById(R.id.layoutStates);
        String[] names = getResources().getStringArray(R.array.anchor_live_state_names);
        final int[] values = getResources().getIntArray(R.array.anchor_live_state_values);
        // names and values are read at the same index, so values must be at least as long as
        // names, or building a row throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < names.length; i++) {
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_live_state, layoutStates, false);
            item.setText(names[i]);
            // Copied into a final local so that each row's click reports its own value.
            final int liveState = values[i];
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A second tap in quick succession is dropped, so the state is not reported
                    // twice.
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    if (onChangeLiveStateListener != null) {
                        onChangeLiveStateListener.onChange(liveState);
                    }
                    // Closes whether or not a listener was set.
                    dismiss();
                }
            });
            layoutStates.addView(item);
        }
        mRootView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnChangeLiveStateListener(OnChangeLiveStateListener onChangeLiveStateListener) {
        this.onChangeLiveStateListener = onChangeLiveStateListener;
    }

    public interface OnChangeLiveStateListener {
        void onChange(int liveState);
    }
}
