/*
 * Drives the voice-intro recorder through synthetic touches on its hold button. RxJava's
 * computation scheduler is swapped for a TestScheduler, so recorded seconds pass only when a test
 * calls seconds(n). Each test gets a fresh screen in openRecorder, and resetClock restores the
 * real schedulers afterwards.
 */
package com.britevan.anchorcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.britevan.anchorcenter.activity.MyVoiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** A10 recording the voice intro: a hold shorter than 3 s is refused, 20 s is the most. */
public class VoiceTest extends AnchorTest {
    private final TestScheduler clock = new TestScheduler();
    private MyVoiceActivity activity;

    @Before
    public void openRecorder() {
        // Installed before the screen starts so that any computation-scheduled timer it creates
        // runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        activity = start(MyVoiceActivity.class);
    }

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
    }

    /**
     * Sends one touch at (0, 0) with down time and event time both now, then idles so the
     * handlers' posted work runs.
     */
    private void hold(int action) {
        long now = SystemClock.uptimeMillis();
        activity.findViewById(R.id.ivVoice).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
        idle();
    }

    private void seconds(int n) {
        // Advancing fires every tick due in that span; idle then runs whatever those ticks posted
        // to the main thread.
        clock.advanceTimeBy(n, TimeUnit.SECONDS);
        idle();
    }

    @Test
    public void aHoldUnderThreeSecondsIsRefused() {
        hold(MotionEvent.ACTION_DOWN);
        // Two seconds is under the three-second minimum, so releasing toasts, resets the time to
        // zero and keeps upload hidden.
        seconds(2);
        hold(MotionEvent.ACTION_UP);
        assertEquals("录音时间小于3秒", toast());
        assertEquals("00:00:00", text(activity.findViewById(R.id.tvTime)));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ivUpload).getVisibility());
    }

    @Test
    public void aLongEnoughHoldIsHandedBackWithItsLength() {
        hold(MotionEvent.ACTION_DOWN);
        seconds(3);
        hold(MotionEvent.ACTION_UP);
        assertEquals("00:00:03", text(activity.findViewById(R.id.tvTime)));
        tap(activity.findViewById(R.id.ivUpload));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(3, shadowOf(activity).getResultIntent().getLongExtra("voiceTime", 0));
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra("voicePath").endsWith("record.m4a"));
    }

    @Test
    public void recordingStopsByItselfAtTwentySeconds() {
        hold(MotionEvent.ACTION_DOWN);
        // The hold is never released; past the 20 s cap the time stays at 20, upload appears and
        // the hold button is removed.
        seconds(25);
        assertEquals("00:00:20", text(activity.findViewById(R.id.tvTime)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivUpload).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ivVoice).getVisibility());
    }

    @Test
    public void playThenPauseWithNoCapturedClipKeepsTheScreen() {
        hold(MotionEvent.ACTION_DOWN);
        seconds(3);
        hold(MotionEvent.ACTION_UP);
        tap(activity.findViewById(R.id.ivStart));
        // The second tap pauses what the first one started, and the label returns to its idle
        // text.
        tap(activity.findViewById(R.id.ivStart));
        assertEquals("点击试听", text(activity.findViewById(R.id.tvStart)));
    }
}
