/*
 * Exercises the liveness, take-photo and OCR helpers directly rather than through full screens. A
 * minimal subclass of LFBaseTakePhotoActivity captures failure messages to check its permission
 * handling. The liveness test runs DetectController on blank frames processed off the test thread,
 * collects the callbacks in synchronized lists and polls until the first frame report arrives. The
 * remaining tests feed fixed inputs to the OCR parser, the MD5 helper, the preview-size chooser
 * and the accelerometer focus trigger.
 */
package com.britevan.anchorcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;

import com.britevan.anchorcenter.liveness.LivenessConfig;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.TResult;
import com.welvarex.base.LFBaseTakePhotoActivity;
import com.welvarex.presenter.LFOCRAuthData;
import com.welvarex.sdk.bean.LivenessFrame;
import com.welvarex.sdk.detect.CameraData;
import com.welvarex.sdk.detect.DetectController;
import com.welvarex.sdk.detect.LFDetectError;
import com.welvarex.sdk.detect.LivenessResult;
import com.welvarex.ui.enums.LFLivenessMotion;
import com.welvarex.ui.listener.DetectListener;
import com.welvarex.utils.CameraPreViewUtils;
import com.welvarex.utils.LFSensorAccelerometerController;
import com.welvarex.utils.MD5Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** W3 the take-photo base, W4 the liveness engine, W5 the OCR auth result, W6 the helpers. */
public class WelvarexTest extends AnchorTest {

    /**
     * Records every failure message the base reports and exposes its TakePhoto getter to the test.
     */
    public static class TakePhotoScreen extends LFBaseTakePhotoActivity {
        final List<String> failures = new ArrayList<>();

        @Override
        public void takeFail(TResult result, String msg) {
            failures.add(msg);
        }

        TakePhoto takePhoto() {
            return getTakePhoto();
        }
    }

    // W3: TakePhoto under its real names; a denied permission fails the take
    @Test
    public void takePhotoBaseWiresTakePhotoAndItsPermissions() {
        TakePhotoScreen screen = Robolectric.buildActivity(TakePhotoScreen.class).setup().get();
        TakePhoto takePhoto = screen.takePhoto();
        // The base hands out a java.lang.reflect.Proxy around TakePhoto and returns the same
        // instance on each call.
        assertTrue(java.lang.reflect.Proxy.isProxyClass(takePhoto.getClass()));
        assertTrue(takePhoto == screen.takePhoto());
        // An unrelated request code with empty results leaves no failure; code 2000 with the
        // camera denied fails the take with one message.
        screen.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertTrue(screen.failures.isEmpty());
        screen.onRequestPermissionsResult(2000, new String[]{"android.permission.CAMERA"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("没有相机和存储权限"), screen.failures);
    }

    // W4: a session starts at NO_POSE; the TensorFlow Lite stand-in finds no face in any frame
    @Test
    public void livenessEngineFindsNoFaceHere() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Synchronized because the engine reports from its own thread while the test thread reads.
        List<LivenessFrame> frames = Collections.synchronizedList(new ArrayList<>());
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        DetectController controller = DetectController.getInstance();
        controller.start(LivenessConfig.createBuilder(context, "https://auth", "t"), new DetectListener() {
            public void detectStep(LFLivenessMotion motion) { calls.add("step " + motion); }
            public void detectFrame(LivenessFrame frame) { frames.add(frame); }
            public void actionDone(LivenessFrame frame) { calls.add("done"); }
            public void actionTimeOut(LivenessFrame frame) { calls.add("timeout"); }
            public void actionInterrupt(LivenessFrame frame) { calls.add("interrupt"); }
            public void detectFinish(LivenessResult result) { calls.add("finish"); }
            public void detectException() { calls.add("exception"); }
        });
        // Feeds blank 8 by 8 frames of 96 bytes, the YUV 4:2:0 size w*h*3/2. It tries up to 200
        // times with 5 ms gaps and stops once the first frame report arrives; if none arrives,
        // frames.get(0) below throws.
        for (int i = 0; i < 200 && frames.isEmpty(); i++) {
            controller.addFrame(new CameraData(new byte[8 * 8 * 3 / 2], 8, 8));
            Thread.sleep(5);
        }
        // Released before asserting so no later callback changes the lists.
        controller.releaseSource();
        LivenessFrame frame = frames.get(0);
        // The first report has an id of at least 6, no pose, a failed action and a no-face error,
        // and the only other callback is the NO_POSE step.
        assertTrue(frame.getId() >= 6);
        assertEquals(LFLivenessMotion.NO_POSE, frame.getMotion());
        assertFalse(frame.isActionSuccess());
        assertEquals(LFDetectError.NO_FACE, frame.getLivessError().getErrorCode());
        assertEquals(List.of("step NO_POSE"), calls);

        // After these four high scores, the latest three count as a continued run. After 0.97 the
        // latest three are 0.995, 0.999 and 0.97; the first two had just passed, so 0.97 is what
        // breaks the run.
        for (double blur : new double[]{0.99, 0.99, 0.995, 0.999}) {
            controller.addBlur(blur);
        }
        assertTrue(controller.isContinuedBlur(3));
        controller.addBlur(0.97);
        assertFalse(controller.isContinuedBlur(3));
        assertFalse(controller.isContinuedBlur(9));
    }

    // W5: the OCR auth reply: its check result and the optional crash list
    @Test
    public void ocrAuthResultIsParsed() {
        // cpu_type mixes a string and a number and comes back as the strings "x86" and "1"; the
        // empty mobile_type is accepted.
        LFOCRAuthData data = LFOCRAuthData.parseOCRAuthData("{\"check_result\":2,\"crash_list\":{\"cpu_type\":[\"x86\",1],\"mobile_type\":[]}}");
        assertEquals(2, data.getCheckResult());
        assertEquals(List.of("x86", "1"), data.getCrashList().getCpuType());
        // Input with no crash_list yields data with a null list. A crash_list holding only
        // cpu_type, or an empty string, yields no data at all.
        assertNull(LFOCRAuthData.parseOCRAuthData("{}").getCrashList());
        assertNull(LFOCRAuthData.parseOCRAuthData("{\"crash_list\":{\"cpu_type\":[]}}"));
        assertNull(LFOCRAuthData.parseOCRAuthData(""));
    }

    // W6: MD5, the camera size nearest 0.63 wider than 1000, the focus when the phone comes to rest
    @Test
    public void helpersHashPickTheCameraSizeAndFocusAtRest() {
        // Expected as lowercase hex, 32 characters.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.MD5("abc"));

        Camera camera = Camera.open();
        Camera.Parameters params = camera.getParameters();
        ShadowCamera.ShadowParameters shadow = shadowOf(params);
        // Clears the default sizes so that only the three added below are offered; setParameters
        // makes the camera report them.
        shadow.initSupportedPreviewSizes();
        shadow.addSupportedPreviewSize(1280, 960);
        shadow.addSupportedPreviewSize(640, 400);
        shadow.addSupportedPreviewSize(1280, 720);
        camera.setParameters(params);
        // The height-to-width ratios are 0.75, 0.625 and 0.5625. 640x400 is nearest 0.63 but is
        // not wider than 1000. Of the 1280-wide sizes, 0.5625 (off by 0.0675) beats 0.75 (off by
        // 0.12), giving 1280x720.
        Camera.Size best = CameraPreViewUtils.getBestSize(camera, 0, 0);
        assertEquals(1280, best.width);
        assertEquals(720, best.height);

        List<String> focus = new ArrayList<>();
        LFSensorAccelerometerController controller = LFSensorAccelerometerController.getInstance(RuntimeEnvironment.getApplication());
        controller.setCameraFocusListener(() -> focus.add("focus"));
        // Readings at x = 0, 1, 1: a still start, a jump of 1, then no change; exactly one focus
        // call is expected across them.
        for (float x : new float[]{0f, 1f, 1f}) {
            controller.onSensorChanged(SensorEventBuilder.newBuilder()
                    .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{x, 0f, 0f}).build());
        }
        assertEquals(List.of("focus"), focus);
    }
}
