/*
 * A main-looper Runnable drives each take. startRecord posts it every 100 ms, and each run adds
 * one to mRecordTime, then either reposts itself or, at the limit, calls stopRecord. stopRecord
 * removes the Runnable and tears down the recorder. The Camera is held between onResume and
 * onPause, and is unlocked to the MediaRecorder only during a take. initCameraRecord must run
 * before startRecord, since the tick and the callbacks dereference mRecordFile.
 */
package com.zenrelix.storagecloud.camera;

import android.app.Application;
import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.File;

/**
 * Camera preview that records a video. startRecord starts a take (or, while one runs, ends it
 * early: onActiveRecordComplete); the take reports its length in tenths of a second and ends by
 * itself at the maximum duration (onRecordComplete). Every take overwrites the one file
 * record.mp4 in the app's movies folder. Without a camera there is no preview, and the recorder
 * still counts the take.
 */
public class TakePictureLayout extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView mSurfaceView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until initCameraRecord runs.
     */
    private File mRecordFile;
    private Camera mCamera;
    private MediaRecorder mMediaRecorder;
    private OnTakePictureListener mListener;
    /**
     * Milliseconds; it is 0 until set, which ends a take at its first tick.
     */
    private int mMaxDuration;
    /**
     * Counts 100 ms ticks, so 25 means 2.5 seconds.
     */
    private long mRecordTime;
    private boolean mRecording;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mRecordTime++;
            if (mListener != null) {
                mListener.onRecordProgress(mRecordTime);
            }
            // Ticks are tenths and the limit is milliseconds. With 15000, tick 150 gives 15000 and
            // ends the take. A limit of 250 ends it at tick 3 (300 >= 250), rounding up to the
            // next tenth.
            if (mRecordTime * 100 >= mMaxDuration) {
                stopRecord();
                if (mListener != null) {
                    mListener.onRecordComplete(mRecordFile.getAbsolutePath());
                }
            } else {
                // Reposted only while under the limit, so at most one tick is pending during a
                // take.
                mHandler.postDelayed(this, 100);
            }
        }
    };

    public TakePictureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSurfaceView.getHolder().addCallback(this);
    }

    public void initCameraRecord(Application application) {
        File dir = application.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // Creates the folder if it is absent; an existing folder is left unchanged.
        dir.mkdirs();
        mRecordFile = new File(dir, "record.mp4");
    }

    /** Milliseconds. */
    public void setMaxDuration(int maxDuration) {
        mMaxDuration = maxDuration;
    }

    public void setOnTakePictureListener(OnTakePictureListener listener) {
        mListener = listener;
    }

    public boolean isRecording() {
        return mRecording;
    }

    public void startRecord() {
        if (mRecording) {
            stopRecord();
            if (mListener != null) {
                mListener.onActiveRecordComplete(mRecordFile.getAbsolutePath());
            }
            return;
        }
        // Removes the previous take so the recorder starts a fresh file.
        mRecordFile.delete();
        mMediaRecorder = new MediaRecorder();
        try {
            if (mCamera != null) {
                // The camera must be unlocked before MediaRecorder.setCamera can use it;
                // stopRecord locks it back.
                mCamera.unlock();
                mMediaRecorder.setCamera(mCamera);
            }
            // Both sources are set before setProfile, which sets the output format and encoders;
            // MediaRecorder's state order requires this, and reordering makes a call throw
            // IllegalStateException.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_480P));
            mMediaRecorder.setOutputFile(mRecordFile.getAbsolutePath());
            mMediaRecorder.setPreviewDisplay(mSurfaceView.getHolder().getSurface());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // With a camera, stopRecord releases the half-built recorder and relocks the camera,
            // and onRecordStart is never sent.
            if (mCamera != null) {
                stopRecord();
                return;
            }
        }
        // Reached after a successful start, or after a failure with no camera; the first tick
        // fires 100 ms from here.
        mRecording = true;
        mRecordTime = 0;
        if (mListener != null) {
            mListener.onRecordStart();
        }
        mHandler.postDelayed(mTick, 100);
    }

    private void stopRecord() {
        // Removing the tick first keeps a pending tick from reporting progress on, or completing,
        // a take that is already over.
        mHandler.removeCallbacks(mTick);
        mRecording = false;
        if (mMediaRecorder != null) {
            try {
                // stop throws a RuntimeException when the recorder produced no data, for example
                // on a take stopped at once or one whose setup failed. It is caught so that
                // release still runs.
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        if (mCamera != null) {
            // Takes the camera back from the recorder so preview calls work on it again.
            mCamera.lock();
        }
    }

    /** Opens the camera for the preview, if this device has one. */
    public void onResume() {
        // Opens camera 0 only; a camera already held is kept, so repeated onResume calls do not
        // reopen it.
        if (mCamera == null && Camera.getNumberOfCameras() > 0) {
            try {
                mCamera = Camera.open(0);
                mCamera.setPreviewDisplay(mSurfaceView.getHolder());
                mCamera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onPause() {
        // An interrupted take ends quietly: neither completion callback is sent, and the file is
        // left as written so far.
        if (mRecording) {
            stopRecord();
        }
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            // Nulling the field lets the next onResume open the camera again.
            mCamera = null;
        }
    }

    public void release() {
        // Stops and frees everything as onPause does, then drops the listener so no callback
        // reaches it afterwards.
        onPause();
        mListener = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Binds the preview again once the surface exists, for when onResume opened the camera
        // before the surface was created.
        if (mCamera != null) {
            try {
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public interface OnTakePictureListener {
        void onFlashing(boolean flashing);

        void onRecordStart();

        /** Tenths of a second since the take started. */
        void onRecordProgress(Long time);

        void onRecordComplete(String path);

        void onActiveRecordComplete(String path);

        void onPhotoPath(String path);
    }
}
