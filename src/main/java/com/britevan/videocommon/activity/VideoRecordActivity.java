/*
 * Runs a capture screen that is opened for a result and always ends by returning one result intent
 * or none. forward builds the launch intent, initData reads the same extras back and shows only
 * the buttons the type allows, and each click leads to takePhoto, startRecord/stopRecord or
 * openAlbum. recordStart is shared state between the click handler and the recording methods: 0
 * means idle, and any other value means recording. The handler and the stopRecord runnable end a
 * recording once maxDuration has passed, and onDestroy cancels that timer. An album pick comes
 * back through onActivityResult and is passed on unchanged as this screen's result.
 */
package com.britevan.videocommon.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.config.FilePathConstants;
import com.britevan.util.dialog.DialogArrayUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.R;
import com.britevan.videocommon.bean.PictureChooseBean;
import com.britevan.videocommon.databinding.ActivityVideoRecordBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The camera: take a picture (type 0 or 1) or record a video (type 0 or 2, at most maxDuration
 * ms, 0: no limit), or with showAlbum pick from the album instead. The result is what the album
 * screens return: "pictureList" with dynamicResultType 0, or "videoPath" and "videoTimeLong" with
 * dynamicResultType 1. This host has no camera, so the camera is a plain stand-in: a picture is a
 * plain grey image and a video an empty file of the length recorded, both in the app's camera
 * folder.
 */
public class VideoRecordActivity extends BaseMVVMActivity<ActivityVideoRecordBinding, AndroidViewModel> {
    /**
     * Request code for both album screens; onActivityResult only acts on results that carry it.
     */
    private static final int REQUEST_ALBUM = 1;
    /**
     * 0 allows both pictures and videos, 1 allows pictures only, 2 allows videos only; it decides
     * the visible buttons and which album opens.
     */
    private int type;
    /**
     * Limit in milliseconds; 0 or less means no limit. It is also handed to the video chooser as
     * an int.
     */
    private long maxDuration;
    /**
     * Defaults to 9 when the caller gives no extra; it is only passed on to the picture chooser.
     */
    private int pictureNum;
    /**
     * Set from elapsedRealtime when a recording starts. stopRecord always finishes the screen, so
     * it is never reset to 0.
     */
    private long recordStart;
    /**
     * Bound to the main looper so the timed stop runs on the UI thread, where it touches views and
     * setResult.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single instance, so that removeCallbacks in stopRecord and onDestroy cancels exactly what
     * startRecord posted.
     */
    private final Runnable stopRecord = new Runnable() {
        @Override
        public void run() {
            stopRecord();
        }
    };

    /**
     * The result arrives in the caller's onActivityResult under requestCode. frontCamera is not
     * put into the intent.
     */
    public static void forward(Activity activity, int requestCode, int type, boolean frontCamera, boolean showAlbum,
                               long maxDuration, int pictureNum) {
        activity.startActivityForResult(intent(activity, type, showAlbum, maxDuration, pictureNum), requestCode);
    }

    /**
     * Same as the Activity variant, but the result is delivered to the fragment. It uses the
     * fragment's context, so the fragment must be attached.
     */
    public static void forward(Fragment fragment, int requestCode, int type, boolean frontCamera, boolean showAlbum,
                               long maxDuration, int pictureNum) {
        fragment.startActivityForResult(intent(fragment.getContext(), type, showAlbum, maxDuration, pictureNum), requestCode);
    }

    /**
     * The extra keys here must match the keys read in initData.
     */
    private static Intent intent(Context context, int type, boolean showAlbum, long maxDuration, int pictureNum) {
        Intent intent = new Intent(context, VideoRecordActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("showAlbum", showAlbum);
        intent.putExtra("maxDuration", maxDuration);
        intent.putExtra("pictureNum", pictureNum);
        return intent;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_record;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        maxDuration = getIntent().getLongExtra("maxDuration", 0);
        pictureNum = getIntent().getIntExtra("pictureNum", 9);
        // Example: type 2 hides the photo button, type 1 hides the record button, and type 0 shows
        // both.
        binding.tvTakePhoto.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        binding.tvRecord.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        binding.tvAlbum.setVisibility(getIntent().getBooleanExtra("showAlbum", false) ? View.VISIBLE : View.GONE);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tvRecordBack) {
                    finish();
                } else if (v.getId() == R.id.tvTakePhoto) {
                    takePhoto();
                } else if (v.getId() == R.id.tvRecord) {
                    // The same button toggles: the first tap starts recording and the next tap
                    // stops it.
                    if (recordStart == 0) {
                        startRecord();
                    } else {
                        stopRecord();
                    }
                } else if (v.getId() == R.id.tvAlbum) {
                    openAlbum();
                }
            }
        };
        binding.tvRecordBack.setOnClickListener(clickListener);
        binding.tvTakePhoto.setOnClickListener(clickListener);
        binding.tvRecord.setOnClickListener(clickListener);
        binding.tvAlbum.setOnClickListener(clickListener);
    }

    private void takePhoto() {
        // The millisecond timestamp in the name keeps repeated captures from overwriting each
        // other.
        File file = new File(FilePathConstants.CAMERA_IMAGE_PATH, "IMG_" + System.currentTimeMillis() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.RGB_565);
        bitmap.eraseColor(Color.GRAY);
        try {
            // Creates the folder first; otherwise opening the stream fails when the folder is
            // missing.
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(R.string.video_record_failed);
            // Returns without a result and leaves the screen open, so the user can try again.
            return;
        } finally {
            // Runs on both the success and failure paths, after compress has already written the
            // pixels.
            bitmap.recycle();
        }
        PictureChooseBean bean = new PictureChooseBean();
        bean.path = file.getAbsolutePath();
        // 1 marks the picture as chosen first, matching how the album results use num.
        bean.num = 1;
        ArrayList<PictureChooseBean> pictureList = new ArrayList<>();
        pictureList.add(bean);
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("pictureList", pictureList);
        // 0 tells the caller to read pictureList; stopRecord uses 1 for videos.
        intent.putExtra("dynamicResultType", 0);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void startRecord() {
        // elapsedRealtime is monotonic, so wall-clock changes cannot distort the duration.
        recordStart = SystemClock.elapsedRealtime();
        binding.tvRecord.setText(R.string.video_record_stop);
        binding.tvRecordTime.setText(R.string.video_record_ing);
        // While recording, only stopping or going back stays possible.
        binding.tvTakePhoto.setVisibility(View.GONE);
        binding.tvAlbum.setVisibility(View.GONE);
        if (maxDuration > 0) {
            // Example: with maxDuration 15000, stopRecord runs about 15 s later unless the user
            // taps first.
            handler.postDelayed(stopRecord, maxDuration);
        }
    }

    private void stopRecord() {
        // Cancels the pending timer so that a manual stop does not trigger a second stop later.
        handler.removeCallbacks(stopRecord);
        long duration = SystemClock.elapsedRealtime() - recordStart;
        // Example: the timer fires 15020 ms after start with a maxDuration of 15000, so 15000 is
        // reported.
        if (maxDuration > 0 && duration > maxDuration) {
            duration = maxDuration;
        }
        File file = new File(FilePathConstants.CAMERA_IMAGE_PATH, "VID_" + System.currentTimeMillis() + ".mp4");
        try {
            file.getParentFile().mkdirs();
            // Opening and closing the stream leaves an empty file at the path.
            new FileOutputStream(file).close();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(R.string.video_record_failed);
            // Unlike takePhoto, a failure here closes the screen with no result set, so the caller
            // sees RESULT_CANCELED.
            finish();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("videoPath", file.getAbsolutePath());
        intent.putExtra("videoTimeLong", duration);
        intent.putExtra("dynamicResultType", 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The album of what this camera takes: pictures (type 1), videos (type 2), or either (type 0).
     */
    private void openAlbum() {
        if (type == 1) {
            openPictureChoose();
        } else if (type == 2) {
            openVideoChoose();
        } else {
            // The dialog's tag is the string resource id of the chosen row; any row other than the
            // picture row opens videos.
            DialogArrayUtil.showStringArrayDialog(mContext, new Integer[]{R.string.picture_choose_title, R.string.video_choose_title},
                    new DialogArrayUtil.StringArrayDialogCallback() {
                        @Override
                        public void onItemClick(String text, int tag) {
                            if (tag == R.string.picture_choose_title) {
                                openPictureChoose();
                            } else {
                                openVideoChoose();
                            }
                        }
                    });
        }
    }

    private void openPictureChoose() {
        Intent intent = new Intent(mContext, PictureChooseActivity.class);
        intent.putExtra("PICTURE_CHOOSE_NUM", pictureNum);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    private void openVideoChoose() {
        Intent intent = new Intent(mContext, VideoChooseActivity.class);
        // Narrowed to int. The no-limit value 0 is passed as 0.
        intent.putExtra("videoDuration", (int) maxDuration);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // What the album chose is this screen's result.
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK) {
            // The album's intent is returned as-is, so its extras (pictureList, or videoPath)
            // become this screen's result.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timed stop from running after the activity is gone.
        handler.removeCallbacks(stopRecord);
        super.onDestroy();
    }
}
