/*
 * Records a short camera video for anchor authentication, previews it, uploads it, and submits the
 * resulting video URL with the anchor model. One button drives the flow. While no recorded path
 * exists, it starts recording in the camera layout. Once the layout reports a finished path, the
 * preview player loops that file and the same button uploads it instead. A successful upload
 * writes the URL into mAnchorModel, then authUpdate sends the model and, on code 1, returns it to
 * the caller as the activity result. recorderPath is the shared state that decides the button's
 * role, and reRecord clears it together with the UI.
 */
package com.britevan.anchorcenter.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.databinding.ActivityAnchorVideoRecordBinding;
import com.britevan.anchorcenter.viewmodel.AnchorVideoRecordViewModel;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.ToastUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.zenrelix.storagecloud.camera.TakePictureLayout;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.VideoUploadBean;
import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

import java.io.File;

/**
 * 主播视频认证录制视频
 */
public class AnchorVideoRecordActivity extends BaseMVVMActivity<ActivityAnchorVideoRecordBinding, AnchorVideoRecordViewModel> {

    /**
     * Set by the generated injector; uploadVideo and authUpdate write into and send this object,
     * so it must be non-null before the user submits.
     */
    @Autowired(name = "AnchorAuthModel")
    public AnchorAuthVO mAnchorModel;

    private TXVodPlayer mVodPlayer;
    /**
     * Recorded length in milliseconds, derived in the progress callback and reset to zero by
     * reRecord.
     */
    private long mDuration;
    private String recorderPath;//短视频录制成功后的视频路径
    /**
     * Recording limit in milliseconds, set once in initData before the camera layout is
     * configured.
     */
    private int mMaxDuration;

    /**
     * Kept as a field so that both the upload failure callback and the later authUpdate callback
     * can dismiss the same dialog.
     */
    private Dialog uploadDialog;

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_video_record;
    }

    @Override
    public void initData() {
        // Keeps the screen awake during recording and preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setTitle("视频认证");
        // The configured value is in seconds, so a setting of 15 gives 15000 ms.
        mMaxDuration = ConfigUtil.getIntValue(R.integer.AnchorVideoRecordTime) * 1000;
        // Must run after mMaxDuration is computed, because it passes the limit to the camera
        // layout.
        initCameraRecord();
        initTxVideoView();
        initListener();
    }

    private void initCameraRecord() {
        binding.takePictureLayout.initCameraRecord(getApplication());
        binding.takePictureLayout.setMaxDuration(mMaxDuration);
        binding.takePictureLayout.setOnTakePictureListener(new TakePictureLayout.OnTakePictureListener() {
            @Override
            public void onFlashing(boolean flashing) {

            }

            @Override
            public void onRecordStart() {
                binding.viewStartRecord.setBackgroundResource(R.drawable.bg_dynamic_make_ing);
                binding.tvTime.setTextColor(Color.parseColor("#FF5EC6"));
            }

            @Override
            public void onRecordProgress(Long time) {
                // The label code treats time as tenths of a second, so this yields a percentage.
                // With a 15000 ms limit, time 75 (7.5 s) gives 750000 / 15000 = 50.
                binding.dynamicProgressView.setProgress((int) ((time * 10000) / mMaxDuration));
                binding.tvTime.setText(String.format("%.1f", time / 10.0f) + "s");
                // Converts tenths of a second to milliseconds: 75 becomes 7500.
                mDuration = time * 100;
            }

            @Override
            public void onRecordComplete(String path) {
                // Shows a full bar on completion, whatever value the last progress tick set.
                binding.dynamicProgressView.setProgress(100);
                binding.tvTime.setText("提交");
                binding.tvReRecord.setVisibility(View.VISIBLE);
                recorderPath = path;
                binding.txVideoView.setVisibility(View.VISIBLE);
                // The player was set to loop, so the preview repeats until reRecord or onDestroy
                // stops it.
                mVodPlayer.startPlay(path);
            }

            @Override
            public void onActiveRecordComplete(String path) {
                // Stores the path without showing a preview, so the next tap on the main button
                // uploads the clip directly.
                recorderPath = path;
            }

            @Override
            public void onPhotoPath(String path) {

            }
        });
    }

    private void initTxVideoView() {
        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setPlayerView(binding.txVideoView);
        mVodPlayer.setRenderMode(0);
        mVodPlayer.setLoop(true);
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {

            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
            }
        });
    }

    private void initListener() {
        // 开始录制/提交
        binding.viewStartRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { // 录制
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // An empty or null path means no finished clip exists yet, so the tap starts
                // recording. Otherwise the same tap submits the clip.
                if (TextUtils.isEmpty(recorderPath)) {
                    binding.takePictureLayout.startRecord();
                    return;
                }
                uploadVideo();
            }
        });

        // 重拍
        binding.tvReRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                reRecord();
            }
        });
    }

    /**
     * 重新录制
     */
    private void reRecord() {
        // Clearing the path turns the main button back into a record button.
        recorderPath = "";
        mDuration = 0;
        binding.viewStartRecord.setBackgroundResource(R.drawable.bg_dynamic_make_confirm);
        binding.tvTime.setTextColor(Color.parseColor("#FFFFFF"));
        binding.tvTime.setText("开始");
        binding.dynamicProgressView.setProgress(0);
        binding.tvReRecord.setVisibility(View.GONE);
        binding.txVideoView.setVisibility(View.GONE);
        if (mVodPlayer != null) {
            // Stops the looping preview of the discarded clip.
            mVodPlayer.stopPlay(false);
        }
    }

    /**
     * 上传视频
     */
    private void uploadVideo() {
        uploadDialog = DialogLoadingUtil.loadingDialog(mContext);
        uploadDialog.show();
        VideoUploadBean bean = new VideoUploadBean(new File(recorderPath), null);
        // On success, the returned remote URL replaces videoAuth before the model is sent. The
        // dialog stays open until authUpdate answers.
        UploadUtil.getInstance().uploadVideo(4, bean, new VideoUploadCallback() {
            @Override
            public void onSuccess(VideoUploadBean bean) {
                mAnchorModel.videoAuth = bean.getResultVideoUrl();
                authUpdate();
            }

            @Override
            public void onFailure() {
                // recorderPath is kept, so tapping the button again retries the upload of the same
                // file.
                if (uploadDialog != null) {
                    uploadDialog.dismiss();
                }
                ToastUtil.show("上传视频失败,请稍后重试");
            }
        });
    }

    // 更新主播认证
    private void authUpdate() {
        // The dialog is dismissed and the server message shown for every response code.
        HttpApiAnchorAuthentication.authUpdate(mAnchorModel, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (uploadDialog != null) {
                    uploadDialog.dismiss();
                }
                ToastUtil.show(msg);
                // Only code 1 counts as success. Any other code leaves the screen open with the
                // clip, so the user can submit again.
                if (code == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("AnchorModel", mAnchorModel);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        binding.takePictureLayout.onResume();
        // The preview is visible only after a clip has finished, so playback is resumed just in
        // that case.
        if (binding.txVideoView.getVisibility() == View.VISIBLE) {
            if (mVodPlayer != null) {
                mVodPlayer.resume();
            }
        }
    }

    @Override
    protected void onPause() {
        if (binding.txVideoView.getVisibility() == View.VISIBLE) {
            if (mVodPlayer != null) {
                mVodPlayer.pause();
            }
        }
        // A recording interrupted by pausing is discarded through reRecord before the camera
        // layout itself is paused.
        if (binding.takePictureLayout.isRecording()) {
            reRecord();
        }
        binding.takePictureLayout.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
            // The field is nulled so the null checks in reRecord, onResume and onPause skip the
            // stopped player.
            mVodPlayer = null;
        }
        // Releases the camera layout's recording resources before the activity is destroyed.
        binding.takePictureLayout.release();
        super.onDestroy();
    }

}
