/*
 * Shows a bottom sheet with a video option and a voice option. Each option is priced from the
 * parcelable "info" argument and the coin unit from SpUtil. The tapped option is passed to an
 * OnMediaSelectListener. The caller must put "info" into the arguments before the sheet is shown,
 * because onActivityCreated reads it right away. The listener only has to be set before the first
 * tap.
 */
package com.britevan.message.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.message.R;

/**
 * Bottom sheet to call a user: a video call or a voice call, each with its price per minute from
 * the ApiUsersLine argument "info". A choice closes the sheet and tells the listener.
 */
public class MediaDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Set through setOnMediaSelectListener; while it is null, a tap only closes the sheet.
     */
    private OnMediaSelectListener mOnMediaSelectListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_media;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Full screen width, the content's own height, and bottom gravity together make the dialog sit
     * as a bottom sheet.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs "info" to be present; its videoCoin and voiceCoin values become the prices below.
        ApiUsersLine info = getArguments().getParcelable("info");
        String unit = SpUtil.getInstance().getCoinUnit();
        TextView tvVideo = mRootView.findViewById(R.id.tvVideo);
        TextView tvVoice = mRootView.findViewById(R.id.tvVoice);
        // The coin value is turned into text and passed as the first format argument, with the
        // unit as the second. For example, videoCoin 20 is passed as "20", followed by the unit.
        tvVideo.setText(getString(R.string.home_media_video, String.valueOf(info.videoCoin), unit));
        tvVoice.setText(getString(R.string.home_media_voice, String.valueOf(info.voiceCoin), unit));
        tvVideo.setOnClickListener(this);
        tvVoice.setOnClickListener(this);
        // Cancel uses the same click handler, but it matches neither id there, so it only
        // dismisses.
        mRootView.findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses on every tap before anything else, so the sheet is gone before a call starts.
        // Cancel and a missing listener stop after this.
        dismiss();
        if (mOnMediaSelectListener == null) {
            return;
        }
        if (v.getId() == R.id.tvVideo) {
            mOnMediaSelectListener.onVideo();
        } else if (v.getId() == R.id.tvVoice) {
            mOnMediaSelectListener.onVoice();
        }
    }

    public void setOnMediaSelectListener(OnMediaSelectListener onMediaSelectListener) {
        mOnMediaSelectListener = onMediaSelectListener;
    }

    public interface OnMediaSelectListener {
        void onVideo();

        void onVoice();
    }
}
