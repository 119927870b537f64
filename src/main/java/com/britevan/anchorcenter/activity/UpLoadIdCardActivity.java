/*
 * Lets the user pick a front, reverse or hand-held ID card photo from the camera or album, uploads
 * it, and saves the returned path into the auth model. A tap on one of the three image views sets
 * imgTag and opens the chooser in setImage. The ProcessImageUtil callback uploads the first picked
 * file. When the saved "haveMonitoring" preference is 1, the path must first pass an
 * image-monitoring request. The path is then written to preferences, model and view by imgTag, and
 * authUpdate is called. The loading dialog shown before upload is closed on each failure branch or
 * when authUpdate answers, and updateSuccess decides whether back returns the model as a result.
 */
package com.britevan.anchorcenter.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.utils.SpUtil;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.busplugin.httpApi.HttpApiMonitoringController;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.dialog.DialogArrayUtil;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.listener.ImageResultCallback;
import com.britevan.videocommon.utlis.ProcessImageUtil;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import java.io.File;
import java.util.List;

/**
 * 上传证件照片
 */
public class UpLoadIdCardActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in initListener; its result callback drives the whole upload chain.
     */
    private ProcessImageUtil mImageUtil;

    /**
     * Which slot the pick is for: "front", "reverse" or "hand", set by onClick before setImage. It
     * is also the SharedPreferences key the uploaded path is stored under.
     */
    private String imgTag;

    /**
     * initData reads its fields without a null check, so it has to be set before onCreate reaches
     * initData. authUpdate sends it to the server, and onBackPressed returns it to the caller.
     */
    public AnchorAuthVO mAnchorModel;
    private Dialog uploadDialog;
    /**
     * Set only when authUpdate gets ret == 1 and never reset, so one successful update makes back
     * return the model even if a later update fails.
     */
    private boolean updateSuccess;

    private ImageView ivIdFront, ivIdReverse, ivIdHand;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_idcard_upload;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first so the three image views exist before initData loads photos into
        // them and initListener attaches listeners.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        ivIdFront = findViewById(R.id.iv_id_front);
        ivIdReverse = findViewById(R.id.iv_id_reverse);
        ivIdHand = findViewById(R.id.iv_id_hand);
    }

    private void initData() {
        setTitle("上传证件照片");
        // Built once and reused for every upload: shown in the pick callback and dismissed on each
        // way the upload or update ends.
        uploadDialog = DialogLoadingUtil.loadingDialog(
                mContext, R.style.dialog2, com.britevan.util.R.layout.dialog_loading
                , false, false, "上传中");
        // Shows any previously saved photo; an empty or null field leaves the layout's default
        // image in place.
        if (!TextUtils.isEmpty(mAnchorModel.idCardFrontView)) {
            ImageLoader.display(mAnchorModel.idCardFrontView, ivIdFront);
        }
        if (!TextUtils.isEmpty(mAnchorModel.idCardBackView)) {
            ImageLoader.display(mAnchorModel.idCardBackView, ivIdReverse);
        }
        if (!TextUtils.isEmpty(mAnchorModel.idCardHandView)) {
            ImageLoader.display(mAnchorModel.idCardHandView, ivIdHand);
        }
    }

    private void initListener() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        ivIdFront.setOnClickListener(this);
        ivIdReverse.setOnClickListener(this);
        ivIdHand.setOnClickListener(this);

        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(List<File> files) {
                // Only the first file is uploaded; a null or empty list does nothing, and the
                // dialog is not shown.
                if (files != null && files.size() > 0) {
                    if (uploadDialog != null) {
                        uploadDialog.show();
                    }
                    UploadUtil.getInstance().uploadPicture(1, files.get(0), new PictureUploadCallback() {
                        @Override
                        public void onSuccess(String path) {
                            if (!TextUtils.isEmpty(path)) {
                                // Defaults to 0, so with no stored value the path skips monitoring
                                // and takes the else branch; the stored value has to be an Integer
                                // or the cast throws.
                                Integer haveMonitoring = (Integer) SpUtil.getInstance().getSharedPreference("haveMonitoring", 0);
                                if (haveMonitoring == 1) {
                                    // The path is accepted only if monitoring answers ret == 1;
                                    // otherwise the dialog is closed, the server message is shown
                                    // and the model stays unchanged.
                                    HttpApiMonitoringController.imageMonitoring(
                                            path
                                            , 10
                                            , -1L
                                            , "-1"
                                            , new HttpApiCallBack<HttpNone>() {
                                                @Override
                                                public void onHttpRet(int ret, String msg, HttpNone data) {
                                                    if (ret == 1) {
                                                        // imgTag is read when this answer arrives, so it
                                                        // names the slot of the most recent tap.
                                                        SpUtil.getInstance().put(imgTag, path);
                                                        if (imgTag.equals("front")) {
                                                            mAnchorModel.idCardFrontView = path;
                                                            ImageLoader.display(mAnchorModel.idCardFrontView, ivIdFront);
                                                        } else if (imgTag.equals("reverse")) {
                                                            mAnchorModel.idCardBackView = path;
                                                            ImageLoader.display(mAnchorModel.idCardBackView, ivIdReverse);
                                                        } else if (imgTag.equals("hand")) {
                                                            mAnchorModel.idCardHandView = path;
                                                            ImageLoader.display(mAnchorModel.idCardHandView, ivIdHand);
                                                        }
                                                        // authUpdate closes the dialog when the server
                                                        // answers, so it stays open here.
                                                        authUpdate();
                                                    } else {
                                                        if (uploadDialog != null) {
                                                            if (uploadDialog.isShowing()) {
                                                                uploadDialog.dismiss();
                                                            }
                                                        }
                                                        ToastUtil.show(msg);
                                                    }
                                                }
                                            });
                                } else {
                                    // Same store-and-display steps as the monitored branch, run
                                    // directly when monitoring is off.
                                    SpUtil.getInstance().put(imgTag, path);
                                    if (imgTag.equals("front")) {
                                        mAnchorModel.idCardFrontView = path;
                                        ImageLoader.display(mAnchorModel.idCardFrontView, ivIdFront);
                                    } else if (imgTag.equals("reverse")) {
                                        mAnchorModel.idCardBackView = path;
                                        ImageLoader.display(mAnchorModel.idCardBackView, ivIdReverse);
                                    } else if (imgTag.equals("hand")) {
                                        mAnchorModel.idCardHandView = path;
                                        ImageLoader.display(mAnchorModel.idCardHandView, ivIdHand);
                                    }
                                    authUpdate();
                                }
                            } else {
                                // An empty path is handled as a failed upload.
                                if (uploadDialog != null) {
                                    if (uploadDialog.isShowing()) {
                                        uploadDialog.dismiss();
                                    }
                                }
                                ToastUtil.show("上传失败");
                            }
                        }

                        @Override
                        public void onFailure() {
                            if (uploadDialog != null) {
                                if (uploadDialog.isShowing()) {
                                    uploadDialog.dismiss();
                                }
                            }
                            ToastUtil.show("上传失败");
                        }
                    });
                }
            }

            // Pick failures are ignored; no dialog has been shown yet, so nothing needs closing.
            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        } else if (v.getId() == R.id.iv_id_front) {
            imgTag = "front";
            setImage();
        } else if (v.getId() == R.id.iv_id_reverse) {
            imgTag = "reverse";
            setImage();
        } else if (v.getId() == R.id.iv_id_hand) {
            imgTag = "hand";
            setImage();
        }
    }

    /**
     * After a successful update, the edited model goes back with RESULT_OK under "AnchorModel";
     * otherwise back acts normally and the caller gets no data.
     */
    @Override
    public void onBackPressed() {
        if (updateSuccess) {
            Intent intent = new Intent();
            intent.putExtra("AnchorModel", mAnchorModel);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The camera entry is offered only when the containPhotograph flag is true. The chooser
     * reports the picked string resource id as tag, which is matched below.
     */
    private void setImage() {
        Integer[] items;
        if (ConfigUtil.getBoolValue(R.bool.containPhotograph)) {
            items = new Integer[]{R.string.camera, R.string.alumb};
        } else {
            items = new Integer[]{R.string.alumb};
        }

        DialogArrayUtil.showStringArrayDialog(mContext, items, new DialogArrayUtil.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String name, int tag) {
                if (tag == R.string.camera) {
                    mImageUtil.getImageByCamera(false);
                } else if (tag == R.string.alumb) {
                    mImageUtil.getImageByAlbumCustom(false);
                }
            }
        });
    }

    /**
     * Sends the whole model, including any new path, to the server. The dialog is closed and the
     * server message shown for every answer, and updateSuccess is set only on ret == 1.
     */
    private void authUpdate() {
        HttpApiAnchorAuthentication.authUpdate(mAnchorModel, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int ret, String msg, HttpNone data) {
                if (uploadDialog != null) {
                    if (uploadDialog.isShowing()) {
                        uploadDialog.dismiss();
                    }
                }
                ToastUtil.show(msg);
                if (ret == 1) {
                    updateSuccess = true;
                }
            }
        });
    }


    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

}
