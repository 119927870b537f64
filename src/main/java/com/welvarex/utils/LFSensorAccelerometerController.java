/*
 * Watches the accelerometer and reports through CameraFocusListener when the device comes to rest
 * after moving. One shared instance registers itself with the SensorManager between onStart and
 * onStop. onSensorChanged compares each reading with the previous one held in mX, mY and mZ and
 * moves mCurrentStatus from none to static, or between static and move. A listener set beforehand
 * is told to focus on each move-to-static change.
 */
package com.welvarex.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import common.util.log.DebugLog;

import java.util.List;

public class LFSensorAccelerometerController implements SensorEventListener {
    public static final String TAG = "LFSensorAccelerometerController";
    private static LFSensorAccelerometerController mInstance;
    public static final int STATUS_NONE = 0;
    public static final int STATUS_STATIC = 1;
    public static final int STATUS_MOVE = 2;

    public static final int WAIT_DURATION = 500;

    private SensorManager mSensorManager;
    private Sensor mSensor;

    private float mX;
    private float mY;
    private float mZ;

    private long mLastStaticStamp = 0;
    /**
     * Stays STATUS_NONE until the first reading arrives, so that reading is never compared with
     * the zeroed mX, mY and mZ.
     */
    private int mCurrentStatus = STATUS_NONE;

    private CameraFocusListener mCameraFocusListener;

    /**
     * The context passed on the first call builds the instance, and contexts passed on later calls
     * are ignored.
     */
    public static LFSensorAccelerometerController getInstance(Context context) {
        if (mInstance == null) {
            synchronized (LFSensorAccelerometerController.class) {
                if (mInstance == null) {
                    mInstance = new LFSensorAccelerometerController(context);
                }
            }
        }
        return mInstance;
    }

    private LFSensorAccelerometerController(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // This is null when the device has no accelerometer.
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    /**
     * Set camera focus listener
     */
    public void setCameraFocusListener(CameraFocusListener listener) {
        mCameraFocusListener = listener;
    }

    /**
     * Start to listen sensor event
     */
    public void onStart() {
        // Readings keep arriving until onStop unregisters this listener.
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Stop listen sensor event
     */
    public void onStop() {
        mSensorManager.unregisterListener(this, mSensor);
    }

    /**
     * Whether support or not
     */
    public boolean isSupportAccelerometerSensor() {
        // The result stays true when there is no SensorManager, and is false only when the manager
        // lists no accelerometer.
        boolean flag = true;
        if (mSensorManager != null) {
            List<Sensor> sensorList = mSensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
            if (sensorList == null || sensorList.size() < 1)
                flag = false;
        }
        return flag;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        // Events whose sensor is missing are dropped without updating the stored reading.
        if (sensor == null) {
            return;
        }

        if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            /* Getting sensor event data */
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            long curStamp = System.currentTimeMillis();

            /* Debug */
            DebugLog.d(TAG, "TYPE_ACCELEROMETER", "x", x);
            DebugLog.d(TAG, "TYPE_ACCELEROMETER", "y", y);
            DebugLog.d(TAG, "TYPE_ACCELEROMETER", "z", z);

            // The first reading only sets the baseline and the static state, and it never triggers
            // focus.
            if (mCurrentStatus != STATUS_NONE) {
                /* 与上一次状态进行比较，判断是否移动或静止 */
                float px = Math.abs(mX - x);
                float py = Math.abs(mY - y);
                float pz = Math.abs(mZ - z);
                // The change is the straight-line distance between this reading and the last one.
                double value = Math.sqrt(px * px + py * py + pz * pz);

                DebugLog.d(TAG, "onSensorChanged", "px", px);
                DebugLog.d(TAG, "onSensorChanged", "py", py);
                DebugLog.d(TAG, "onSensorChanged", "pz", pz);
                DebugLog.d(TAG, "onSensorChanged", "value", value);

                // A change of (0.3, 0.4, 0.2) gives about 0.54 and counts as static, while (0.5,
                // 0.4, 0) gives about 0.64 and counts as moving.
                if (value >= 0.6) {
                    /* 移动中 */
                    mCurrentStatus = STATUS_MOVE;
                } else {
                    /* 静止中 */
                    // 判断当前是否为移动到静止的临界点，如果是，则调用了对焦函数
                    if (mCurrentStatus == STATUS_MOVE) {
                        DebugLog.d(TAG, "mCameraFocusListener", "onFocus");
                        if (mCameraFocusListener != null) {
                            mCameraFocusListener.onFocus();
                        }
                        mLastStaticStamp = curStamp;
                    }
                    /* 设置当前为静止状态 */
                    mCurrentStatus = STATUS_STATIC;
                }
            } else {
                mLastStaticStamp = curStamp;
                /* 设置当前为静止状态 */
                mCurrentStatus = STATUS_STATIC;
            }

            /* Assignment */
            mX = x;
            mY = y;
            mZ = z;
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /* Called when the device comes to rest after moving */
    public interface CameraFocusListener {
        void onFocus();
    }
}
