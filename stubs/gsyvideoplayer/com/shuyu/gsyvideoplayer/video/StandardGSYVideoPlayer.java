// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java, not served): the standard player
// view. It inflates its layout (getLayoutId, which holds the ids surface_container and start, as
// the library asks of custom layouts) and keeps the player's state, but plays nothing: this host
// has no codec. startPlayLogic reports the video prepared at once. The called members only.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected ViewGroup mTextureViewContainer;
    protected View mStartButton;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected boolean mLooping;
    protected VideoAllCallBack mVideoAllCallBack;
    private final GSYVideoViewBridge mBridge = new GSYVideoViewBridge() {
        @Override
        public boolean isPlaying() {
            return mCurrentState == CURRENT_STATE_PLAYING;
        }

        @Override
        public void start() {
            if (mCurrentState == CURRENT_STATE_NORMAL) {
                throw new IllegalStateException("not prepared");
            }
            mCurrentState = CURRENT_STATE_PLAYING;
        }

        @Override
        public void pause() {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mCurrentState = CURRENT_STATE_PAUSE;
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mTextureViewContainer = findViewById(getResources().getIdentifier("surface_container", "id", context.getPackageName()));
        mStartButton = findViewById(getResources().getIdentifier("start", "id", context.getPackageName()));
    }

    /**
     * Gives 0 in this stub, where the library's StandardGSYVideoPlayer gives its own standard
     * layout. Since init inflates this id, a subclass has to return a real layout here.
     */
    public int getLayoutId() {
        return 0;
    }

    protected void changeUiToNormal() {
    }

    protected void changeUiToPlayingShow() {
    }

    /**
     * Each view here gets its own bridge over its own state. The library instead hands back its
     * one shared GSYVideoManager, so pausing one player here never touches another.
     */
    public GSYVideoViewBridge getGSYVideoManager() {
        return mBridge;
    }

    public void setUp(String url, boolean looping, VideoAllCallBack callBack) {
        mUrl = url;
        mLooping = looping;
        mVideoAllCallBack = callBack;
    }

    public String getUrl() {
        return mUrl;
    }

    public void startPlayLogic() {
        mCurrentState = CURRENT_STATE_PLAYING;
        changeUiToPlayingShow();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, this);
        }
    }

    public boolean isInPlayingState() {
        return mCurrentState != CURRENT_STATE_NORMAL;
    }

    public void onVideoPause() {
        mBridge.pause();
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
        }
    }

    public boolean isShowPauseCover() {
        return true;
    }

    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
        changeUiToNormal();
    }
}
