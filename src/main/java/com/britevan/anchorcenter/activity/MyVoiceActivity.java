/*
 * Records a short voice clip from the microphone while a button is held, then lets the user play
 * it back, re-record it, or hand it back to the calling screen. Holding ivVoice runs
 * startRecording, whose one-second clock updates the time label and progress bar and stops the
 * take at mMaxTime. Releasing the button stops the MediaRecorder and either discards a clip under
 * three seconds or shows the play, redo and upload controls. Playback goes through the inner
 * RecordPlayer, which shares the rx2Timer and isPlay fields with onClick so that pausing, resuming
 * and finishing stay in step. Every take overwrites the same record.m4a file.
 */
package com.britevan.anchorcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.view.VoiceRecordProgressView;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.config.FilePathConstants;
import com.britevan.util.utils.FileUtil;
import com.britevan.util.utils.Rx2Timer;
import com.britevan.util.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

//录制声音
public class MyVoiceActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTime;
    private ImageButton ivVoice;
    private ImageView ivStart;
    private TextView tvStart;
    private ImageView ivRepeat;
    private TextView tvRepeat;
    private ImageView ivUpload;
    private TextView tvUpload;
    private VoiceRecordProgressView voiceRecordProgressView;
    /**
     * Fixed output path: each new take deletes and rewrites this one file, so the path sent back
     * on upload points to the latest clip.
     */
    private File recordFile=new File(FilePathConstants.VOICE_PATH,"record.m4a");
    private MediaRecorder mediaRecorder;
    /**
     * Subscription to the one-second recording clock; it is disposed on a short release,
     * auto-stop, failure, redo and destroy.
     */
    Disposable timeDisposable;
    private RecordPlayer player;
    /**
     * True only from the start of a take until it ends by release, auto-stop or failure; ACTION_UP
     * checks it to avoid stopping twice.
     */
    private boolean mRecording;
    /**
     * Maximum take length in seconds, and also the divisor that turns elapsed seconds into a 0 to
     * 100 progress value.
     */
    private long mMaxTime=20;
    /**
     * Whole seconds recorded, set by the clock tick; it is reused as the playback countdown length
     * and returned as voiceTime.
     */
    private long mRecordTime;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_voice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        setTitle("录制声音");
        tvTime = findViewById(R.id.tvTime);
        ivVoice = findViewById(R.id.ivVoice);
        ivStart = findViewById(R.id.ivStart);
        tvStart = findViewById(R.id.tvStart);
        ivRepeat = findViewById(R.id.ivRepeat);
        tvRepeat = findViewById(R.id.tvRepeat);
        ivUpload = findViewById(R.id.ivUpload);
        tvUpload = findViewById(R.id.tvUpload);
        voiceRecordProgressView = findViewById(R.id.voiceRecordProgressView);
        ivStart.setOnClickListener(this);
        ivRepeat.setOnClickListener(this);
        ivUpload.setOnClickListener(this);
    }

    private void initData() {
       player =new RecordPlayer(this);
        // Returning true for every event keeps this view receiving the gesture, so ACTION_UP
        // arrives after ACTION_DOWN.
        ivVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //录制
                        startRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                        // If the 20-second limit already stopped the take, mRecording is false
                        // here and the release is ignored, leaving the playback controls the tick
                        // already showed.
                        if (mRecording) {
                            //小于3秒构成无效的录音
                            mRecording=false;
                            stopRecording();
                            // mRecordTime counts only completed ticks, so a release at 2.9 seconds
                            // gives 2 and is rejected; the screen returns to idle and the file
                            // stays until the next press deletes it.
                            if (mRecordTime<3) {
                                ToastUtil.show("录音时间小于3秒");
                                if(timeDisposable!=null){
                                    timeDisposable.dispose();
                                }
                                tvTime.setText("00:00:00");
                                voiceRecordProgressView.setProgress(0);
                                ivVoice.setImageResource(R.mipmap.icon_my_voice);
                                return true;
                            }
                            //录音有效，显示试听控件
                            showPlayVoice();
                        }
                        break;
                }
                return true;
            }
        });

    }

    /**
     * Swaps the record button for the playback controls and disposes the recording clock, so the
     * shown time freezes at the clip length.
     */
    private void showPlayVoice() {
        //录制完成后显示试听、重录、上传控件
        ivStart.setVisibility(View.VISIBLE);
        ivStart.setImageResource(R.mipmap.icon_my_voice_play);
        tvStart.setText("点击试听");
        ivRepeat.setVisibility(View.VISIBLE);
        tvRepeat.setVisibility(View.VISIBLE);
        ivUpload.setVisibility(View.VISIBLE);
        tvUpload.setVisibility(View.VISIBLE);
        ivVoice.setVisibility(View.GONE);
        if(timeDisposable!=null){
            timeDisposable.dispose();
        }
    }

    /**
     * Whether the play button is in its playing state; flipped by each ivStart click and cleared
     * by the completion listener and by redo.
     */
    boolean isPlay;
    /**
     * Playback countdown; kept across a pause so the next play resumes it, and nulled on
     * completion, redo or destroy so the next play builds a fresh one.
     */
    Rx2Timer rx2Timer;
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.ivStart){
//            尝试播放录音
            if(isPlay){
                player.pausePalyer();
                if(rx2Timer!=null){
                    rx2Timer.pause();
                }
                ivStart.setImageResource(R.mipmap.icon_my_voice_play);
                tvStart.setText("点击试听");
            }else{
                ivStart.setImageResource(R.mipmap.icon_my_voice_puase);
                tvStart.setText("正在播放");
                player.playRecordFile(recordFile);
               }
            isPlay= !isPlay;
        }else if(v.getId()==R.id.ivRepeat){
//            重新录制
            stopRecording();
            player.stopPalyer();
            isPlay=false;
            if(timeDisposable!=null){
                timeDisposable.dispose();
            }
            if(rx2Timer!=null){
                rx2Timer.stop();
                rx2Timer=null;
            }

            tvTime.setText("00:00:00");
            voiceRecordProgressView.setProgress(0);
            ivStart.setVisibility(View.GONE);
            tvStart.setText("长按录音");
            ivRepeat.setVisibility(View.INVISIBLE);
            tvRepeat.setVisibility(View.INVISIBLE);
            ivUpload.setVisibility(View.INVISIBLE);
            tvUpload.setVisibility(View.INVISIBLE);
            ivVoice.setVisibility(View.VISIBLE);
            ivVoice.setImageResource(R.mipmap.icon_my_voice);
        }else if(v.getId()==R.id.ivUpload){
            // Returns the clip to the caller: the absolute path under "voicePath" and the
            // whole-second length as a long under "voiceTime".
            stopRecording();
            player.stopPalyer();
//            使用新返回的文件
            Intent intent =new Intent();
            intent.putExtra("voicePath",recordFile .getAbsolutePath());
            intent.putExtra("voiceTime",mRecordTime);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    /**
     * 录制
     */
    private void startRecording() {
        //按住开始录制时间同时开始计时
        ivVoice.setImageResource(R.mipmap.icon_my_voice_puase);
        mRecordTime=0;
        mRecording=true;
        // interval emits 0, 1, 2 and so on one second apart, so aLong+1 is elapsed seconds; at
        // aLong 4 the label reads "00:00:05" and progress is 5*100/20 = 25. Only the seconds field
        // is formatted, with a leading zero below 10.
        timeDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if(aLong+1<10){
                    tvTime.setText("00:00:0"+(aLong+1));
                }else{
                    tvTime.setText("00:00:"+(aLong+1));
                }
                voiceRecordProgressView.setProgress((int)(((aLong+1)*100)/mMaxTime));
                //录音时间
                mRecordTime=aLong+1;
                //达到最大时长后自动结束录音
                if (mRecordTime>=mMaxTime) {
                    mRecording=false;
                    stopRecording();
                    showPlayVoice();
                }
            }
        });

        // A new recorder is made for each press, and stopRecording releases and nulls it, so a
        // recorder is not kept from one take to the next.
        mediaRecorder = new MediaRecorder();
        // The old clip is deleted first, so a failed take leaves no earlier recording at this
        // path.
        if (recordFile.exists()) recordFile.delete();
        FileUtil.createFolder(FilePathConstants.VOICE_PATH);
        // Setup failures are printed, then the timer, recorder and screen are reset.
        try {
            // MediaRecorder needs this order: source, then output format, then encoder and its
            // settings, then output file, prepare and start. Calling these out of order raises
            // IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//录音来源是麦克风
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);//设置录音输出格式是MPEG_4
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);//设置录音编码是AAC
            mediaRecorder.setAudioSamplingRate(44100);
            mediaRecorder.setAudioEncodingBitRate(192000);
            //设置输出地址
            mediaRecorder.setOutputFile(recordFile.getAbsolutePath());//录制文件的存放路径
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            onRecordFailed();
        } catch (IOException e) {
            e.printStackTrace();
            onRecordFailed();
        }catch(RuntimeException exception) {
            exception.printStackTrace();
            onRecordFailed();
        }
    }

    /**
     * Puts the screen back to idle after a setup failure; clearing mRecording turns the coming
     * ACTION_UP into a no-op.
     */
    private void onRecordFailed() {
        mRecording=false;
        stopRecording();
        if(timeDisposable!=null){
            timeDisposable.dispose();
        }
        tvTime.setText("00:00:00");
        voiceRecordProgressView.setProgress(0);
        ivVoice.setImageResource(R.mipmap.icon_my_voice);
        ToastUtil.show("录音失败");
    }

    /**
     * 停止录制
     */
    private void stopRecording() {
        // MediaRecorder.stop throws a RuntimeException when no audio was captured or recording
        // never started, as after a very short press or a failed setup. The catch then resets and
        // releases the recorder anyway so the microphone is freed. Nothing is done when no
        // recorder exists.
        if(recordFile!=null){
            try {
                if (mediaRecorder != null) {
                    mediaRecorder.stop();
                    mediaRecorder.release();
                    mediaRecorder = null;
                }
            }catch (RuntimeException exception) {
                if (mediaRecorder != null) {
                    mediaRecorder.reset();
                    mediaRecorder.release();
                    mediaRecorder = null;
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRecording();
        player.stopPalyer();
        if(timeDisposable!=null){
            timeDisposable.dispose();
        }
        if(rx2Timer!=null){
            rx2Timer.stop();
            rx2Timer=null;
        }
    }

    /**
     * 播放录音
     */
    public class RecordPlayer {
        private MediaPlayer mediaPlayer;
        private Context mcontext;

        public RecordPlayer(Context context) {
            this.mcontext = context;
        }

        public void playRecordFile(File audioFile) {
            if (audioFile == null || !audioFile.exists()) {
                return;
            }
            // The MediaPlayer is made once and kept across pauses, and stopPalyer nulls it so the
            // next play reloads the file. MediaPlayer.create returns null when the file cannot be
            // opened, and playback is then skipped.
            if (mediaPlayer == null) {
                Uri myUri = Uri.fromFile(audioFile);
                mediaPlayer = MediaPlayer.create(mcontext, myUri);
                if (mediaPlayer == null) {
                    return;
                }
            }
            mediaPlayer.start();
            if(rx2Timer==null){
//              开始计时
                rx2Timer = Rx2Timer.builder().take((int) mRecordTime)
                        .onEmit(new io.reactivex.functions.Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if(mRecordTime-aLong<10){
                                    tvTime.setText("00:00:0"+(mRecordTime-aLong));
                                }else{
                                    tvTime.setText("00:00:"+(mRecordTime-aLong));
                                }
                                voiceRecordProgressView.setProgress((int)(((mRecordTime-aLong)*100)/mMaxTime));
                            }
                        })
                        .onComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        }).build();
                rx2Timer.start();
            }else{
                rx2Timer.resume();
            }

            // On completion the countdown is dropped, so the next play builds a new one, and the
            // button returns to its play state. The player is kept, and start on a completed
            // MediaPlayer plays from the beginning.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if(rx2Timer!=null){
                        rx2Timer.stop();
                        rx2Timer=null;
                    }
                    isPlay=false;
                    ivStart.setImageResource(R.mipmap.icon_my_voice_play);
                    tvStart.setText("点击试听");
                }
            });
        }

        public void pausePalyer() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

        /**
         * Discards the player entirely, so a later play creates a new one from whatever file is on
         * disk at that time.
         */
        public void stopPalyer(){
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                mediaPlayer.reset();
                mediaPlayer.stop();
                mediaPlayer =null;
            }
        }
    }



    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
