/*
 * A base activity that wires the TakePhoto library's capture, crop and permission flow.
 * getTakePhoto lazily builds a proxy around TakePhotoImpl with this activity as InvokeListener, so
 * proxied calls go through invoke for a permission check. A WAIT result stores the InvokeParam,
 * which onRequestPermissionsResult later passes to handlePermissionsResult. Activity results are
 * forwarded to the same TakePhoto instance. The take callbacks here only log.
 */
package com.welvarex.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;

public class LFBaseTakePhotoActivity extends Activity implements InvokeListener, TakePhoto.TakeResultListener {

    private static final String TAG = "LFBaseTakePhotoActivity";
    private TakePhoto mTakePhoto;
    private InvokeParam mInvokeParam;

    protected Uri createTmpUri() {
        // A fixed path at the external storage root, so every call points to the same file.
        String tmpPath = Environment.getExternalStorageDirectory() + "/tmp.jpg";
        File tmpFile = new File(tmpPath);
        if (tmpFile.exists()) {
            // Any previous capture is removed, so the returned Uri names a file that does not yet
            // exist.
            tmpFile.delete();
        }
        return Uri.fromFile(tmpFile);
    }

    protected CropOptions getCropOptions(int outputX, int outputY, int aspectX, int aspectY){
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(aspectX);
        builder.setAspectY(aspectY);
        // Makes the library use its own crop screen.
        builder.setWithOwnCrop(true);
        builder.setOutputX(outputX);
        builder.setOutputY(outputY);
        return builder.create();
    }

    protected TakePhoto getTakePhoto() {
        if (null == mTakePhoto) {
            mTakePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        // The options and compression setting are re-applied on every call, not only when the
        // instance is first created.
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        mTakePhoto.setTakePhotoOptions(builder.create());
        mTakePhoto.onEnableCompress(null, true);
        return mTakePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType result = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is still pending; the parameter is held for the
        // permission callback below.
        if (PermissionManager.TPermissionType.WAIT.equals(result))
            this.mInvokeParam = invokeParam;
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Going through getTakePhoto ensures an instance exists even if the activity was recreated
        // before the result arrived.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType result = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, result, mInvokeParam, this);
    }

    @Override
    public void takeCancel() {
        Log.d(TAG, "takeCancel");
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.d(TAG, "takeFail");
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.d(TAG, "takeSuccess");
    }
}
