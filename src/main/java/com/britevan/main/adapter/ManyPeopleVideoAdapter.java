/*
 * Fills rows for one-to-one call offers: voice and video prices, two call buttons, and either a
 * still thumbnail or a muted, looping preview video. Each bind sets the data binding first, then
 * the prices and click handlers. Then it branches on the video URL. Rows without one show an image
 * and hide the player. Rows with one stream the video through the URL from
 * HttpProxyCacheServerUtils, and the thumbnail stays on top until playback starts reporting info
 * events.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.utils.SpUtil;
import com.britevan.commonview.utils.OOOLiveCallUtils;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.main.R;
import com.britevan.main.databinding.ItemVideoManyPeopleBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.HttpProxyCacheServerUtils;

/***
 * 视频聊天 adapter
 */
public class ManyPeopleVideoAdapter extends BaseAdapter<ApiCfgPayCallOneVsOne> {

    public ManyPeopleVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVideoManyPeopleBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_video_many_people, parent, false);
        RecyclerView.ViewHolder holder = new Vh(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Vh vh = (Vh) holder;

        vh.binding.setBean(mList.get(position));
        vh.binding.executePendingBindings();

        // When the hideOneVoice config flag is true, the voice price and the voice call button are
        // both hidden.
        if (ConfigUtil.getBoolValue(R.bool.hideOneVoice)){
            vh.binding.tvVoiceCoin.setVisibility(View.GONE);
            vh.binding.ivVoice.setVisibility(View.GONE);
        }

        // Prices are cast to int, which drops any fraction: a voiceCoin of 2.9 with coin unit "X"
        // shows as 2X plus the fixed suffix.
        vh.binding.tvVoiceCoin.setText((int)mList.get(position).voiceCoin + SpUtil.getInstance().getCoinUnit()+ "/分");
        vh.binding.tvVideoCoin.setText((int)mList.get(position).videoCoin + SpUtil.getInstance().getCoinUnit()+ "/分");

        // Reset on every bind because a recycled holder may have hidden the thumbnail while
        // showing an earlier item.
        vh.binding.ivThumb.setVisibility(View.VISIBLE);

        vh.binding.ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防重复点击
                if (CheckDoubleClick.isFastDoubleClick()) return;

                // The last argument picks the kind of call: 1 from the video button, 0 from the
                // voice button below.
                OOOLiveCallUtils.getInstance().OneToOneCall(mContext, mList.get(position).userId, 1);
            }
        });
        vh.binding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防重复点击
                if (CheckDoubleClick.isFastDoubleClick()) return;

                OOOLiveCallUtils.getInstance().OneToOneCall(mContext, mList.get(position).userId, 0);
            }
        });
        // The image is videoImg if it is non-empty, otherwise poster. The player is then hidden,
        // and the bind returns before any playback setup.
        if (TextUtils.isEmpty(mList.get(position).video)){

            if(!TextUtils.isEmpty(mList.get(position).videoImg)){
                ImageLoader.display(mList.get(position).videoImg,vh.binding.ivThumb);
            }else{
                ImageLoader.display(mList.get(position).poster,vh.binding.ivThumb);
            }

            vh.binding.videoView.setVisibility(View.GONE);
            return;
        }

        vh.binding.videoView.setVisibility(View.VISIBLE);
        // The player reads the proxy URL built for the video instead of the raw video URL.
        String proxyUrl = HttpProxyCacheServerUtils.getInstance().getProxy(mContext).getProxyUrl(mList.get(position).video);
        vh.binding.videoView.setVideoPath(proxyUrl);
        vh.binding.videoView.start();

        if(!TextUtils.isEmpty(mList.get(position).videoImg)){
            ImageLoader.display(mList.get(position).videoImg,vh.binding.ivThumb);
        }else{
            ImageLoader.display(mList.get(position).poster,vh.binding.ivThumb);
        }

        vh.binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The preview plays muted, with both channels at volume 0.
                mp.setVolume(0, 0);
                mp.start();
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // Each info event schedules a check 500 ms later. The thumbnail is removed
                        // only if the player is still visible then, so a holder rebound to an item
                        // without a video keeps its image.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (vh.binding.videoView.getVisibility() == View.VISIBLE) {
                                    vh.binding.ivThumb.setVisibility(View.GONE);
                                }
                            }
                        }, 500);
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            // Once the first video frame renders, the view's background is cleared
                            // to fully transparent (color 0).
                            vh.binding.videoView.setBackgroundColor(0);
                        }
                        return true;
                    }
                });

            }
        });
        vh.binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //循环播放
                vh.binding.videoView.start();
            }
        });
        vh.binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so the completion listener, which
                // would restart playback, is not called as well.
                vh.binding.videoView.stopPlayback();
                return true;
            }
        });
    }


    public  class Vh extends RecyclerView.ViewHolder {

        public ItemVideoManyPeopleBinding binding;

        public Vh(ItemVideoManyPeopleBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
