package com.welvarex.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;

import f.m.a.c.b_2;
import f.m.a.c.e_2;
import f.m.a.c.j_2;
import f.m.a.c.k_2;
import f.m.a.d.a_2;
import f.m.a.d.c_2;

import java.io.File;

/**
 * Base activity that hands activity results and permission results to TakePhoto. The take
 * callbacks here only log, so subclasses override them to act.
 */
public class LFBaseTakePhotoActivity extends Activity implements a_2, TakePhoto.TakeResultListener {

    private static final String TAG = "LFBaseTakePhotoActivity";
    private TakePhoto mTakePhoto;
    private b_2 mInvokeParam;

    protected Uri createTmpUri() {
        // Fixed path on external storage, so every call returns the same Uri. Any old file there
        // is deleted first.
        String tmpPath = Environment.getExternalStorageDirectory() + "/tmp.jpg";
        File tmpFile = new File(tmpPath);
        if (tmpFile.exists()) {
            tmpFile.delete();
        }
        return Uri.fromFile(tmpFile);
    }

    protected f.m.a.c.a_2 getCropOptions(int outputX, int outputY, int aspectX, int aspectY){
        f.m.a.c.a_2.b_2 builder = new f.m.a.c.a_2.b_2();
        builder.a(aspectX);
        builder.b(aspectY);
        builder.a(true);
        builder.c(outputX);
        builder.d(outputY);
        return builder.a();
    }

    protected TakePhoto getTakePhoto() {
        // Created once, but the options below are applied again on every call.
        if (null == mTakePhoto) {
            mTakePhoto = (TakePhoto) c_2.a(this).a(new TakePhotoImpl(this, this));
        }
        k_2.b_2 builder = new k_2.b_2();
        builder.a(true);
        mTakePhoto.a(builder.a());
        mTakePhoto.a(null, true);
        return mTakePhoto;
    }

    @Override
    public f.m.a.d.b_2.c_2 invoke(b_2 invokeParam) {
        f.m.a.d.b_2.c_2 result = f.m.a.d.b_2.a(e_2.a(this), invokeParam.b());
        // Kept only when the result is WAIT. It may still be null when the permission result
        // arrives.
        if (f.m.a.d.b_2.c_2.WAIT.equals(result))
            this.mInvokeParam = invokeParam;
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto gets the result before the superclass.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        f.m.a.d.b_2.c_2 result = f.m.a.d.b_2.a(requestCode, permissions, grantResults);
        f.m.a.d.b_2.a(this, result, mInvokeParam, this);
    }

    @Override
    public void takeCancel() {
        e.b.a.c_2.d(TAG, "takeCancel");
    }

    @Override
    public void takeFail(j_2 result, String msg) {
        e.b.a.c_2.d(TAG, "takeFail");
    }

    @Override
    public void takeSuccess(j_2 result) {
        e.b.a.c_2.d(TAG, "takeSuccess");
    }
}
