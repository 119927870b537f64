/*
 * Runs a multi-step liveness check. start resets per-session state, puts a NO_POSE step in front
 * of the requested motions and loads three TensorFlow Lite models from assets. addFrame then
 * queues each camera frame as a DetectTask for the current step on a small thread pool.
 * refreshResult receives analyzed frames, advances steps and reports progress, timeouts and
 * interruptions to the listener. Once every step succeeds, it converts the chosen frames to
 * images, compresses them and delivers the result. The controller is a process-wide singleton, so
 * its fields are shared by the camera side and the pool's workers.
 */
package com.welvarex.sdk.detect;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;

import com.welvarex.sdk.bean.FrameImage;
import com.welvarex.sdk.bean.LivenessFrame;
import com.welvarex.sdk.compress.DataCompressor;
import com.welvarex.sdk.utils.LFBitmapUtils;
import com.welvarex.ui.LFLivenessBuilder;
import com.welvarex.ui.LFLivenessManager;
import com.welvarex.ui.enums.LFLivenessComplexity;
import com.welvarex.ui.enums.LFLivenessMotion;
import com.welvarex.ui.listener.DetectListener;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.tensorflow.lite.Interpreter;

public class DetectController {

    /**
     * Ordered steps for the session, with NO_POSE first; the size of motionSet indexes the current
     * step.
     */
    private ArrayList<LFLivenessMotion> mMotionList = new ArrayList<>();
    private Context mContext;
    private LFLivenessComplexity mComplexity;
    private ThreadPoolExecutor executor;
    /**
     * Motions that have succeeded; because it is a set, a repeated success of the same motion does
     * not advance the step.
     */
    private Set<LFLivenessMotion> motionSet = new HashSet<>();
    /**
     * Frame id counter, reset to 0 by start; refreshResult ignores ids below 6, so the first five
     * queued frames of a session are dropped.
     */
    private AtomicInteger atomicInteger;
    private DetectListener detectListener;
    private LivenessResult livenessResult;

    /**
     * 正方向点头
     */
    public volatile boolean nodUp;
    /**
     * 反方向点头
     */
    public volatile boolean nodDown;
    /**
     * 正方向摇头
     */
    public volatile boolean shakeLeft;
    /**
     * 反方向摇头
     */
    public volatile boolean shakeRight;

    /**
     * Time of the last success; addFrame queues nothing for 900 ms after it.
     */
    private long actionSuccessTime = 0;
    /**
     * Start of the current step's 10-second window, reset by start and by each success.
     */
    private long actionOutTime = 0;

    /**
     * 是否输出debug
     */
    boolean isDebug;
    /**
     * 纯粹的脸部检测模型
     */
    private Interpreter mTfLiveFaceLite;
    /**
     * 分类动作检测模型
     */
    private Interpreter mTfLivePoseLite;
    private Interpreter mTfLiveEyeLite;

    /**
     * Cleared once a timeout, interruption or completion callback has fired, so later frames are
     * ignored.
     */
    volatile boolean isCanCallBack = true;

    /**
     * Half the available processors, at least one: 8 cores give 4 pool threads, 1 core gives 1.
     */
    private static final int CORE_COUNT = Math.max(1, Runtime.getRuntime().availableProcessors() / 2);

    /**
     * Per-frame blur scores appended by addBlur and read newest-first by isContinuedBlur.
     */
    private Vector<Double> blurArr = new Vector<>();

    private static volatile DetectController instance;

    private DetectController() {
    }

    /**
     * Lazily creates the single instance; the second null check inside the lock keeps two threads
     * from each creating one.
     */
    public static DetectController getInstance() {
        if (instance == null) {
            synchronized (DetectController.class) {
                if (instance == null) {
                    instance = new DetectController();
                }
            }
        }
        return instance;
    }


    /**
     * Memory-map the model file in Assets.
     */
    private static MappedByteBuffer loadModelFile(Context context, String path) {
        // Returns null if the asset cannot be opened or mapped.
        MappedByteBuffer result = null;
        try {
            AssetFileDescriptor fileDescriptor =
                    context.getAssets().openFd(path);
            FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
            FileChannel fileChannel = inputStream.getChannel();
            long startOffset = fileDescriptor.getStartOffset();
            long declaredLength = fileDescriptor.getDeclaredLength();
            // The asset may sit inside the APK, so the map covers only this entry's start offset
            // and declared length.
            result = fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
            byte[] dst = new byte[result.remaining()];
            result.get(dst, 0, dst.length);
        } catch (IOException e) {
        }
        return result;
    }

    /**
     * 添加模糊度
     */
    public void addBlur(double tmpBlur) {
        this.blurArr.add(tmpBlur);
    }

    public void addFrame(CameraData data) {
        // Nothing is queued once every step has succeeded.
        if (motionSet.size() == mMotionList.size()) {
            return;
        }
        //每一个动作成功后, 延时900毫秒之后才能开始检测下一个动作
        if (System.currentTimeMillis() - actionSuccessTime < 900) {
            return;
        }
        // The count of passed motions indexes the next step: with two steps and only NO_POSE
        // passed, index 1 selects the second.
        int index = motionSet.size();
        DetectParam param = new DetectParam();
        param.setCameraData(data);
        param.setMotion(mMotionList.get(index));
        param.setComplexity(mComplexity);
        param.setId(atomicInteger.incrementAndGet());
        param.setContext(mContext);
        // Once releaseSource has shut the pool down, the discard-oldest policy silently drops
        // submitted tasks.
        executor.submit(new DetectTask(param));
    }

    public Interpreter getEyeLite() {
        return mTfLiveEyeLite;
    }

    public Interpreter getFaceLite() {
        return mTfLiveFaceLite;
    }

    public Interpreter getPoseLite() {
        return mTfLivePoseLite;
    }


    /**
     * Each model is created only if its interpreter is still null, so interpreters persist across
     * sessions of the singleton.
     */
    public void initModel(Context context) {
        if (mTfLiveFaceLite == null) {
            MappedByteBuffer buffer = loadModelFile(context, "live_face.model");
            // The face model gets null options, while the other two get a default Options object.
            mTfLiveFaceLite = new Interpreter(buffer, null);
        }
        if (mTfLivePoseLite == null) {
            MappedByteBuffer buffer = loadModelFile(context, "live_pose.model");
            Interpreter.Options options = new Interpreter.Options();
            mTfLivePoseLite = new Interpreter(buffer, options);
        }

        if (mTfLiveEyeLite == null) {
            MappedByteBuffer buffer = loadModelFile(context, "live_eye_pose.model");
            Interpreter.Options options = new Interpreter.Options();
            mTfLiveEyeLite = new Interpreter(buffer, options);
        }
    }

    /**
     * True only if more than frameCount scores exist and the last frameCount all exceed 0.98. For
     * example, frameCount 3 with scores ending 0.99, 0.97, 0.99 returns false; frameCount 0 with
     * any stored score returns true.
     */
    public boolean isContinuedBlur(int frameCount) {

        if (blurArr != null && frameCount < blurArr.size()) {
            double tmpBlur = 0.0;
            int n = blurArr.size();
            boolean isBlur = true;
            for (int i = 1; i <= frameCount; i++) {
                tmpBlur = blurArr.get(n - i);
                // Once a score at or below 0.98 appears, isBlur stays false for the rest of the
                // loop.
                if (isBlur && tmpBlur > 0.98) {
                    isBlur = true;
                } else {
                    isBlur = false;
                }
            }
            return isBlur;
        } else {
            return false;
        }
    }

    /**
     * Synchronized so that results from concurrent callers change step state and fire listener
     * callbacks one at a time.
     */
    synchronized void refreshResult(LivenessFrame frame) {
        if (frame == null) {
            return;
        }
        // Frames with ids 1 to 5 are ignored.
        if (frame.getId() < 6) {
            return;
        }
        if (!isCanCallBack) {
            return;
        }
        // The timeout is checked before the frame is used: more than 10 000 ms since start or the
        // last success ends the session with actionTimeOut.
        if (System.currentTimeMillis() - actionOutTime > 10 * 1000) {
            isCanCallBack = false;
            if (detectListener != null) {
                detectListener.actionTimeOut(frame);
            }
            releaseSource();
            return;
        }
        // Every accepted frame goes to livenessResult, whose per-motion frame getters are read
        // when all steps are done.
        livenessResult.addFrame(frame);
        if (detectListener != null) {
            detectListener.detectFrame(frame);
        }
        if (isDebug) {
            LivenessResultGrabber.addTask(frame);
        }
        if (frame.isActionSuccess()) {
            actionSuccessTime = System.currentTimeMillis();
            // Both times reset, so the 900 ms pause and a fresh 10-second window begin for the
            // next step.
            actionOutTime = System.currentTimeMillis();
            motionSet.add(frame.getMotion());
            // The new set size is the next step's index; the listener hears of it only while steps
            // remain.
            int index = motionSet.size();
            if (index < mMotionList.size() && detectListener != null) {
                detectListener.detectStep(mMotionList.get(index));
            }
        } else {
            LFDetectError livessError = frame.getLivessError();
            if (livessError != null) {
                // Error codes 3 and 4 in any step other than NO_POSE end the session with
                // actionInterrupt; other errors, and any error during NO_POSE, let detection
                // continue.
                if (frame.getMotion() != LFLivenessMotion.NO_POSE && (livessError.getErrorCode() == 4 || livessError.getErrorCode() == 3)) {
                    isCanCallBack = false;
                    if (detectListener != null) {
                        detectListener.actionInterrupt(frame);
                    }
                    releaseSource();
                    return;
                }
            }

        }
        // Reached after a success or a non-interrupting error; completion runs only when every
        // step has passed.
        if (motionSet.size() == mMotionList.size()) {
            isCanCallBack = false;
            if (detectListener != null) {
                detectListener.actionDone(frame);
            }
            // Gathers up to five frames in a fixed order, skipping those the result has not set.
            ArrayList<LivenessFrame> selectFrameList = new ArrayList<>();
            if (livenessResult.getFrameNoPose() != null) {
                selectFrameList.add(livenessResult.getFrameNoPose());
            }
            if (livenessResult.getFrameBlink() != null) {
                selectFrameList.add(livenessResult.getFrameBlink());
            }
            if (livenessResult.getFrameOpenMouth() != null) {
                selectFrameList.add(livenessResult.getFrameOpenMouth());
            }
            if (livenessResult.getFrameNodHead() != null) {
                selectFrameList.add(livenessResult.getFrameNodHead());
            }
            if (livenessResult.getFrameShakeHead() != null) {
                selectFrameList.add(livenessResult.getFrameShakeHead());
            }
            for (LivenessFrame select : selectFrameList) {
                if (select != null && select.getOriginImage() != null) {
                    FrameImage image = select.getOriginImage();
                    // The NV21 data is rotated 270 degrees, so width and height are swapped when
                    // building the bitmap.
                    Bitmap bitmap = LFBitmapUtils.NV21ToRGBABitmap(LFBitmapUtils.rotateYUV420Degree270(image.getImage(),
                            image.getWidth(), image.getHeight()), image.getHeight(), image.getWidth());
                    // The proto image holds the face crop's bytes, while the image holds the full
                    // rotated bitmap's bytes.
                    byte[] protobean = LFBitmapUtils.getBytesByBitmap(LFBitmapUtils.getFaceBitmap(bitmap));
                    select.setProtoImage(protobean);
                    select.setImage(LFBitmapUtils.getBytesByBitmap(bitmap));
                }
            }
            livenessResult.setFrameArrayList(selectFrameList);
            DataCompressor dataCompressor = new DataCompressor();
            byte[] byteLiveness = dataCompressor.compress(selectFrameList, LivenessResultGrabber.getVideoPath(), "success");
            livenessResult.setData(byteLiveness);

            // The data path is built from the manager's liveness directory plus a fixed file name.
            String path = LFLivenessManager.getInstance().getLivenessPath() + "/liveness.lf";
            livenessResult.setLivenessDataPath(path);

            LivenessResultGrabber.saveLivenessEncryptionData(byteLiveness);
            if (isDebug) {
                LivenessResultGrabber.writeSelectFrame(selectFrameList);
            }
            if (detectListener != null) {
                detectListener.detectFinish(livenessResult);
            }
            releaseSource();
        }
    }

    public void releaseSource() {
        // shutdown stops new tasks from being accepted; nulling the listener means later results
        // fire no callbacks.
        if (executor != null) {
            executor.shutdown();
        }
        blurArr.clear();
        detectListener = null;
    }

    /**
     * Must run before addFrame, which relies on the pool, counter and motion list set up here.
     */
    public void start(LFLivenessBuilder builder, DetectListener listener) {
        // Starts the first step's 10-second window.
        actionOutTime = System.currentTimeMillis();
        isCanCallBack = true;
        mMotionList.clear();
        motionSet.clear();
        blurArr.clear();
        livenessResult = new LivenessResult();
        atomicInteger = new AtomicInteger(0);
        nodUp = false;
        nodDown = false;
        shakeLeft = false;
        shakeRight = false;
        detectListener = listener;
        mMotionList.addAll(builder.getMotionList());
        // Inserting at index 0 makes NO_POSE the first step of every session.
        mMotionList.add(0, LFLivenessMotion.NO_POSE);
        mComplexity = builder.getComplexity();
        mContext = builder.getContext();
        isDebug = builder.isDebug();
        try {
            initModel(mContext);
        } catch (UnsatisfiedLinkError e) {
            listener.detectException();
            return;
        }
        // The queue holds two tasks and discards the oldest when full, so under load stale frames
        // are dropped instead of blocking addFrame.
        executor = new ThreadPoolExecutor(CORE_COUNT, CORE_COUNT, 100, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(2), new ThreadPoolExecutor.DiscardOldestPolicy());
        // Core threads also expire after 100 ms idle, so an idle pool keeps no threads.
        executor.allowCoreThreadTimeOut(true);
        // The listener is told about the first step, NO_POSE, straight away.
        detectListener.detectStep(LFLivenessMotion.NO_POSE);
    }
}
