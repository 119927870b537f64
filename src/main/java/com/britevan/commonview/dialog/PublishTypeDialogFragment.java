/*
 * Offers a bottom sheet with camera, album photo, album video and cancel entries and reports the
 * chosen source to an OnPublishTypeSelectListener. newInstance stores the listener on the new
 * instance and a showPic flag in the arguments, under a key taken from a string resource.
 * onActivityCreated reads the flag with that same key to hide the photo entry and its divider,
 * then attaches a click handler to each entry.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.util.utils.ApplicationUtil;

import com.britevan.commonview.R;

public class PublishTypeDialogFragment extends BaseDialogFragment {

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_publish_type_dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needs arguments, which newInstance always sets; both sides build the key from
        // R.string.showPic, so changing it in one place alone makes this read fall back to false.
        boolean bool = getArguments().getBoolean(getString(R.string.showPic), false);
        // Example: newInstance(false, l) stores false, so the photo row and its line are hidden
        // and the sheet shows camera, video and cancel; the photo click handler below is still
        // attached to the hidden view.
        if (!bool) {
            mRootView.findViewById(R.id.tv_album_photo).setVisibility(View.GONE);
            mRootView.findViewById(R.id.album_line).setVisibility(View.GONE);
        }

        mRootView.findViewById(R.id.ll_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener a tap on camera, photo or video does nothing and the dialog
                // stays open; only tv_cancel closes it in every case.
                if (selectListener != null) {
                    selectListener.onCameraSelected();
                    dismiss();
                }
            }
        });

        mRootView.findViewById(R.id.tv_album_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onAlbumPhotoSelected();
                    dismiss();
                }
            }
        });

        mRootView.findViewById(R.id.tv_album_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onAlbumVideoSelected();
                    dismiss();
                }
            }
        });

        mRootView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without telling the listener anything.
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in with bottomToTopAnim, spans the full width, sits at the bottom and takes only
        // the height its content needs.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * The listener field is set before the arguments; both must be in place before the dialog is
     * shown.
     */
    public static PublishTypeDialogFragment newInstance(boolean showPic, OnPublishTypeSelectListener listener) {
        PublishTypeDialogFragment fragment = new PublishTypeDialogFragment();
        // The listener is held by this instance only and is not restored after recreation.
        fragment.selectListener = listener;
        Bundle bundle = new Bundle();
        bundle.putBoolean(ApplicationUtil.getApplication().getString(R.string.showPic), showPic);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Assigned only by newInstance; read by the three entry click handlers.
     */
    private OnPublishTypeSelectListener selectListener;

    public interface OnPublishTypeSelectListener {
        void onCameraSelected();

        void onAlbumPhotoSelected();

        void onAlbumVideoSelected();
    }

}
