/*
 * Shows one-on-one video call invitation cards, binding each card from an OOOInviteRet held in the
 * list that setData fills. A full bind resets the card, then fills in the fee or balance, picks
 * the media (a muted looping video, a banner built from comma-separated thumbs, or nothing), picks
 * the gender image, and sets up the accept and refuse buttons from LiveConstants.sIsOOOSend. All
 * cards share a single TXVodPlayer field: each bind that has a video stops the old player and
 * makes a new one, and stopVideo releases it. Button taps go to an OOOLaunchListener set through
 * setListener, and setItemData sends a partial update that only reveals the next button.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.config.LiveConstants;
import com.britevan.base.http.HttpClient;
import com.britevan.base.utils.SpUtil;
import com.britevan.busooolive.model.OOOInviteRet;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.livecloud.agora.framework.KlcTiPreprocessor;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.ItemOooLaunchLayoutBinding;
import com.britevan.livecommon.view.One2OneLaunchAdsView;
import com.britevan.message.jguangIm.ImMessageUtil;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.StringUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OOOLaunchAdapter extends RecyclerView.Adapter<OOOLaunchAdapter.ViewHolder> {

    /**
     * Adapter-owned list that setData clears and refills, so the caller's list object is never
     * kept; getItemCount reads its size.
     */
    private List<OOOInviteRet> mList = new ArrayList<>();
    /**
     * Only one player exists at a time, whichever card was bound last with a video; stopVideo and
     * the next video bind both release it.
     */
    private TXVodPlayer mVodPlayer;
    private Context context;
    /**
     * One config is shared by every player this adapter creates, caching into the app cache folder
     * with at most 15 entries.
     */
    private TXVodPlayConfig config;
    private OOOLaunchListener listener;

    public OOOLaunchAdapter(Context context) {
        // Later replaced by the parent's context in onCreateViewHolder; the player is built with
        // whichever is current.
        this.context = context;
        config = new TXVodPlayConfig();
        config.setCacheFolderPath(context.getCacheDir().getAbsolutePath());
        config.setMaxCacheItems(15);
    }

    public void setData(List<OOOInviteRet> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Targets the last position with a non-empty payload, which sends onBindViewHolder down the
     * path that only shows tvNext and leaves the rest of the card as bound.
     */
    public void setItemData() {
        notifyItemChanged(mList.size() - 1, "visible");
    }

    public interface OOOLaunchListener {
        void onHangUp();

        void onConnect();

        void onNext();
    }

    public void setListener(OOOLaunchListener listener) {
        this.listener = listener;
    }

    /**
     * Nulling the field makes a second call do nothing.
     */
    public void stopVideo() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
            mVodPlayer = null;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemOooLaunchLayoutBinding binding;

        public ViewHolder(@NonNull ItemOooLaunchLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overwrites the constructor's context, so players created in later binds use the
        // RecyclerView's context.
        context = parent.getContext();
        ItemOooLaunchLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ooo_launch_layout, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Left empty on purpose: every bind arrives through the payload overload below.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation forwards to the empty two-argument overload, so this call draws
        // nothing.
        super.onBindViewHolder(holder, position, payloads);
        if (!payloads.isEmpty()) {
            holder.binding.tvNext.setVisibility(View.VISIBLE);
            return;
        }
        holder.binding.setBean(mList.get(position));
        holder.binding.executePendingBindings();

        // Holders are reused, so every optional view is hidden first and each branch below turns
        // on only what this invite needs.
        holder.binding.tvNext.setVisibility(View.GONE);
        holder.binding.Conversation.setVisibility(View.GONE);
        holder.binding.llBalance.setVisibility(View.GONE);

        CoinUtil.setCoin(holder.binding.ivCoin);

        // Fee views appear only when whetherToPay is 1. If the payer is the current user, the
        // per-minute price is shown; otherwise the balance shows only when the stored isShowCoin
        // preference, default 0, equals 1.
        if (mList.get(position).whetherToPay == 1) {
            if(mList.get(position).feeUid == HttpClient.getUid()){
                holder.binding.Conversation.setVisibility(View.VISIBLE);
                holder.binding.ConversationMoney.setText(StringUtil.toInteger(mList.get(position).oooFee));
                holder.binding.ConversationUnit.setText(SpUtil.getInstance().getCoinUnit() + "/分钟");
            }else{
                int spIsShow = (int) SpUtil.getInstance().getSharedPreference("isShowCoin", 0);
                if(spIsShow == 1){
                    holder.binding.llBalance.setVisibility(View.VISIBLE);
                    holder.binding.tvBalance.setText(StringUtil.toInteger(mList.get(position).feeCoin)+"");
                }else{
                    holder.binding.llBalance.setVisibility(View.GONE);
                }
            }
        }

        // Media priority: a non-empty videoUrl wins, then thumb; with neither, the video, cover
        // and banner are all hidden.
        if (!TextUtils.isEmpty(mList.get(position).videoUrl)) {
            holder.binding.videoView.setVisibility(View.VISIBLE);
            holder.binding.convenientBanner.setVisibility(View.GONE);
            // The cover image stays visible until the player reports event 2004 in the listener
            // below.
            if (!TextUtils.isEmpty(mList.get(position).videoImg)) {
                holder.binding.ivVideoImg.setVisibility(View.VISIBLE);
                ImageLoader.display(mList.get(position).videoImg, holder.binding.ivVideoImg);
            }
            // The previous card's player is stopped before this one is made, so two videos never
            // play at the same time.
            if (mVodPlayer != null) {
                mVodPlayer.stopPlay(false);
                mVodPlayer = null;
            }
            mVodPlayer = new TXVodPlayer(context);
            mVodPlayer.setConfig(config);
            // Auto-play, looping and mute mean playback starts silently right after startPlay and
            // repeats without further calls.
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.setLoop(true);
            mVodPlayer.setMute(true);
            mVodPlayer.setPlayerView(holder.binding.videoView);
            mVodPlayer.setRenderMode(0);
            mVodPlayer.startPlay(mList.get(position).videoUrl);
            mVodPlayer.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                    // Only event 2004 changes the UI, by hiding the cover; the other listed events
                    // are only logged.
                    switch (i) {
                        case 2004: {
                            Log.e("TXVodPlayer>>>", "加载完成，开始播放的回调");
                            holder.binding.ivVideoImg.setVisibility(View.GONE);
                            break;
                        }
                        case 2007: {
                            Log.e("TXVodPlayer>>>", "开始加载的回调");
                            break;
                        }
                        case 2003: {
                            Log.e("TXVodPlayer>>>", "获取到视频首帧回调");
                            break;
                        }
                        case 2006: {
                            Log.e("TXVodPlayer>>>", "获取到视频播放完毕的回调");
                            break;
                        }
                        default:
                            break;
                    }
                }

                @Override
                public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

                }
            });
        } else if (!TextUtils.isEmpty(mList.get(position).thumb)) {
            // Splitting "a.jpg,b.jpg" gives two banner pages, while a thumb of only commas such as
            // "," splits to an empty array and falls into the else branch.
            List<String> ads = Arrays.asList(mList.get(position).thumb.split(","));
            if (ads.size() > 0) {
                holder.binding.videoView.setVisibility(View.GONE);
                holder.binding.ivVideoImg.setVisibility(View.GONE);
                holder.binding.convenientBanner.setVisibility(View.VISIBLE);
                One2OneLaunchAdsView.initBanner(holder.binding.convenientBanner, ads);
            } else {
                holder.binding.videoView.setVisibility(View.GONE);
                holder.binding.ivVideoImg.setVisibility(View.GONE);
                holder.binding.convenientBanner.setVisibility(View.GONE);
            }
        } else {
            holder.binding.videoView.setVisibility(View.GONE);
            holder.binding.ivVideoImg.setVisibility(View.GONE);
            holder.binding.convenientBanner.setVisibility(View.GONE);
        }
        // A sex value of 1 selects the blue image; any other value selects pink.
        if (mList.get(position).sex == 1) {
            ImageLoader.display(R.mipmap.blue, holder.binding.ivGif);
        } else {
            ImageLoader.display(R.mipmap.pink, holder.binding.ivGif);
        }

        // When sIsOOOSend is true the user is the inviter, so accept is hidden. Refuse is shown in
        // both cases.
        if (LiveConstants.sIsOOOSend) {
            holder.binding.accept.setVisibility(View.GONE);
            holder.binding.refuseLin.setVisibility(View.VISIBLE);
            holder.binding.OneVoiceLaunchLoading.setText("您正在邀请和Ta视频聊天");
        } else {
            holder.binding.accept.setVisibility(View.VISIBLE);
            holder.binding.refuseLin.setVisibility(View.VISIBLE);
            holder.binding.OneVoiceLaunchLoading.setText("邀请您视频聊天");
        }

        // Listeners are set again on every full bind and capture the position from that bind.
        holder.binding.refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The preprocessor flag is cleared before the listener hears about the hang-up,
                // and the call message goes to the invite's userId after that.
                KlcTiPreprocessor.mEnabled = false;
                if (listener != null) {
                    listener.onHangUp();
                }
                ImMessageUtil.getInstance().sendCallMessage(mList.get(position).userId, 1, 0L, true);
            }
        });

        holder.binding.accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onConnect();
                }
                // Visibility here reflects the sIsOOOSend branch above, so the call message is
                // sent only for cards bound in inviter mode.
                if (holder.binding.accept.getVisibility() == View.GONE) {
                    ImMessageUtil.getInstance().sendCallMessage(mList.get(position).userId, 1, 0L, true);
                }
            }
        });

        holder.binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the same fast-double-click guard as accept and refuse, so a tap right
                // after another on any of them is ignored.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onNext();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
