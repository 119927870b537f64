// Stand-in for the liveness SDK's entry point (com.welvarex.ui, not served; camera and TensorFlow
// Lite models on a phone). startDetect runs a session on the SDK's DetectController with the front
// camera's preview frames, and sends a finished session's data with the token to the vendor's
// cloud (the builder's auth address), which decides whether it passes. This host has no camera, so
// a session ends at once with CAMERA_ERROR; where there is one, the TensorFlow Lite stand-in finds
// no face and the session times out.
package com.welvarex.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.welvarex.sdk.bean.LivenessFrame;
import com.welvarex.sdk.detect.CameraData;
import com.welvarex.sdk.detect.DetectController;
import com.welvarex.sdk.detect.LivenessResult;
import com.welvarex.ui.enums.LFLivenessMotion;
import com.welvarex.ui.listener.DetectListener;

import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LFLivenessManager {
    private static final LFLivenessManager INSTANCE = new LFLivenessManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private Camera camera;

    public static LFLivenessManager getInstance() {
        return INSTANCE;
    }

    /** Where a session's data is kept. */
    public String getLivenessPath() {
        return context == null ? null : context.getFilesDir() + "/liveness";
    }

    public void startDetect(final LFLivenessBuilder builder, final LFLivenessListener listener) {
        context = builder.getContext().getApplicationContext();
        int cameraId = frontCamera();
        try {
            camera = cameraId < 0 ? null : Camera.open(cameraId);
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            finish(listener, LivenessResult.CAMERA_ERROR, "无法打开相机");
            return;
        }
        DetectController.getInstance().start(builder, new DetectListener() {
            @Override
            public void detectStep(LFLivenessMotion motion) {
            }

            @Override
            public void detectFrame(LivenessFrame frame) {
            }

            @Override
            public void actionDone(LivenessFrame frame) {
            }

            @Override
            public void actionTimeOut(LivenessFrame frame) {
                finish(listener, LivenessResult.TIME_OUT, "动作超时");
            }

            @Override
            public void actionInterrupt(LivenessFrame frame) {
                finish(listener, LivenessResult.INTERRUPT, frame.getLivessError().getErrorMsg());
            }

            @Override
            public void detectFinish(LivenessResult result) {
                auth(builder, result, listener);
            }

            @Override
            public void detectException() {
                finish(listener, LivenessResult.MODEL_ERROR, "模型加载失败");
            }
        });
        final Camera.Size size = camera.getParameters().getPreviewSize();
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                DetectController.getInstance().addFrame(new CameraData(data, size.width, size.height));
            }
        });
        try {
            camera.setPreviewTexture(new SurfaceTexture(0));
            camera.startPreview();
        } catch (Exception e) {
            finish(listener, LivenessResult.CAMERA_ERROR, "无法打开相机");
        }
    }

    /** The front camera, else the first one; -1 when there is none. */
    private static int frontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return Camera.getNumberOfCameras() > 0 ? 0 : -1;
    }

    /** The vendor's cloud checks the session's data against the token: only its 1000 passes. */
    private void auth(final LFLivenessBuilder builder, final LivenessResult result, final LFLivenessListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = LivenessResult.AUTH_FAILED;
                String msg = "活体验证失败";
                try {
                    FormBody body = new FormBody.Builder()
                            .add("token", builder.getToken() == null ? "" : builder.getToken())
                            .add("liveness_data", result.getData() == null ? "" : Base64.encodeToString(result.getData(), Base64.NO_WRAP))
                            .build();
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(builder.getAuthUrl()).post(body).build()).execute();
                    JSONObject reply = new JSONObject(response.body().string());
                    if (reply.optInt("code") == LivenessResult.OK) {
                        code = LivenessResult.OK;
                        msg = reply.optString("message");
                    } else {
                        msg = reply.optString("message", msg);
                    }
                } catch (Exception ignored) {
                }
                finish(listener, result, code, msg);
            }
        }).start();
    }

    private void finish(LFLivenessListener listener, int code, String msg) {
        finish(listener, new LivenessResult(), code, msg);
    }

    private void finish(final LFLivenessListener listener, final LivenessResult result, final int code, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (camera != null) {
                    camera.setPreviewCallback(null);
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                }
                result.setError(code, msg);
                listener.onDetectFinish(result);
            }
        });
    }
}
