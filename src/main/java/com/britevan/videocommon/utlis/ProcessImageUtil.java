/*
 * Starts a picture screen for a FragmentActivity and turns the picture list it returns into Files.
 * Every public entry builds an Intent and passes it to start. start registers a one-off result
 * launcher, launches it, and unregisters it when the result comes back. The callback is read only
 * when the result arrives, so it can be set or replaced after launching.
 */
package com.britevan.videocommon.utlis;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.britevan.videocommon.activity.PictureChooseActivity;
import com.britevan.videocommon.activity.VideoRecordActivity;
import com.britevan.videocommon.bean.PictureChooseBean;
import com.britevan.videocommon.listener.ImageResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Gets pictures for a screen: from the camera (VideoRecordActivity, pictures only) or from the
 * app's album (PictureChooseActivity), and hands them to the ImageResultCallback as files. The
 * crop flag of the camera and album calls asks for a cropped picture; no cropper is on this host,
 * so the picture comes back as taken or chosen.
 */
public class ProcessImageUtil {
    /**
     * Shared by all instances, so each registration key is unique in the process:
     * ProcessImageUtil#0, then #1, and so on.
     */
    private static int sRequestCount;
    private final FragmentActivity mActivity;
    private ImageResultCallback mImageResultCallback;

    public ProcessImageUtil(FragmentActivity activity) {
        mActivity = activity;
    }

    public void setImageResultCallback(ImageResultCallback imageResultCallback) {
        mImageResultCallback = imageResultCallback;
    }

    public void getImageByCamera() {
        getImageByCamera(true);
    }

    public void getImageByCamera(boolean crop) {
        if (mImageResultCallback != null) {
            mImageResultCallback.beforeCamera();
        }
        Intent intent = new Intent(mActivity, VideoRecordActivity.class);
        intent.putExtra("type", 1);
        start(intent);
    }

    /** One picture from the album. */
    public void getImageByAlbumCustom() {
        getImageByAlbumCustom(true);
    }

    /** One picture from the album. */
    public void getImageByAlbumCustom(boolean crop) {
        // Passes 1 to the int overload, so the boolean only chooses which overload runs.
        getImageByAlbumCustom(1);
    }

    /** Up to num pictures from the album. */
    public void getImageByAlbumCustom(int num) {
        Intent intent = new Intent(mActivity, PictureChooseActivity.class);
        // The limit goes to PictureChooseActivity under the PICTURE_CHOOSE_NUM key, unchanged.
        intent.putExtra("PICTURE_CHOOSE_NUM", num);
        start(intent);
    }

    /**
     * Starts the screen through the activity's result registry, for this one request, and hands
     * on its pictures when it returns.
     */
    private void start(Intent intent) {
        // A one-element array lets the anonymous callback reach the launcher, which is assigned
        // only after register returns.
        final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        // Calling the registry directly, with no LifecycleOwner, allows registering at any time,
        // not just during setup. That is why each request needs its own key from the counter.
        launcher[0] = mActivity.getActivityResultRegistry().register("ProcessImageUtil#" + (sRequestCount++),
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Unregisters first, so the key and callback are freed on every path,
                        // including the early returns.
                        launcher[0].unregister();
                        if (mImageResultCallback == null) {
                            return;
                        }
                        // Reads the pictureList extra from the returned Intent. A missing Intent
                        // or a missing extra both give null.
                        List<PictureChooseBean> pictures = result.getData() == null ? null
                                : result.getData().<PictureChooseBean>getParcelableArrayListExtra("pictureList");
                        // A cancelled screen, a missing list and an empty list all end in
                        // onFailure.
                        if (result.getResultCode() != FragmentActivity.RESULT_OK || pictures == null || pictures.isEmpty()) {
                            mImageResultCallback.onFailure();
                            return;
                        }
                        List<File> files = new ArrayList<>();
                        for (PictureChooseBean picture : pictures) {
                            // Each PictureChooseBean contributes its path as given, and the code
                            // does not check that the file exists.
                            files.add(new File(picture.path));
                        }
                        mImageResultCallback.onSuccess(files);
                    }
                });
        launcher[0].launch(intent);
    }
}
