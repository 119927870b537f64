/*
 * Binds a feed of short-video items, each an ApiShortVideoDto held in mList, into item_video_play
 * rows and wires each row's buttons. A full bind decides which tag, gift, follow, shop, voice, ad,
 * cover and blur views show from the item's fields, then calls initListener. A bind with any
 * payload, as sent by updateData and setItemData, only refreshes the comment count, like count and
 * like icon. Follow and like taps call the server and, on return, change the item objects in mList
 * and the row's views directly. Pay, comment, share, gift and shop taps go to the
 * OnItemVideoPlayListener set from outside. Category tags go into a nested horizontal list driven
 * by VideoPlayTagAdapter.
 */
package com.britevan.shortvideo.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.britevan.base.event.VideoZanEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.busshortvideo.httpApi.HttpApiAppShortVideo;
import com.britevan.commonview.utils.OOOLiveCallUtils;
import com.britevan.commonview.utils.WebUtil;
import com.britevan.commonview.view.TextRender;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.libuser.model.AppHotSort;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.databinding.ItemVideoPlayBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.view.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoPlayAdapter extends RecyclerView.Adapter<VideoPlayAdapter.ViewHolder> {

    private Context mContext;
    /**
     * One decoration instance shared by every row's tag list, with spacing 0, 8, 0 given to its
     * constructor; each full bind removes it before adding it again so a recycled row never stacks
     * it twice.
     */
    private ItemDecoration spaceItemDecoration;
    /**
     * Receives the taps the adapter does not handle itself; it may stay null, and every handler
     * that uses it checks first.
     */
    private OnItemVideoPlayListener onItemVideoPlayListener;

    /**
     * Backing list read by every bind and every click handler; setData, loadData and clearData
     * change its contents in place, while updateData replaces it with the caller's list object.
     */
    private List<ApiShortVideoDto> mList = new ArrayList<>();
    /**
     * Tag copied into the VideoZanEvent after a like; when it is null or empty no event is posted.
     */
    private String location;

    public VideoPlayAdapter(Context context) {
        mContext = context;
        // Created here so one object is reused across all binds instead of one per row.
        spaceItemDecoration = new ItemDecoration(mContext, 0, 8, 0);
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<ApiShortVideoDto> getList() {
        return mList;
    }

    /**
     * Clears and refills mList, then redraws every row; adding to or removing from the passed list
     * afterwards does not change mList.
     */
    public void setData(List<ApiShortVideoDto> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Makes the given list the backing list and refreshes one row with a non-null payload, so the
     * bind takes the light branch and only comments, likes and the like icon change; cover, tags
     * and ad views stay as they were.
     */
    public void updateData(List<ApiShortVideoDto> dtoList, int position) {
        mList = dtoList;
        //局部刷新
        this.notifyItemChanged(position, "CommentAndLike");
    }

    /**
     * Sets isPrivate to 0 on every loaded item so the next full bind hides the blur and pay
     * button; nothing is notified, so rows already on screen keep their state until they are bound
     * again.
     */
    public void updateFreeAll() {
        for(ApiShortVideoDto apiShortVideoDto : mList) {
            apiShortVideoDto.isPrivate = 0;
        }
    }

    /**
     * Appends a page of items, then redraws all rows rather than only the new range.
     */
    public void loadData(List<ApiShortVideoDto> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }


    /**
     * Replaces one item and passes that item as payload, which sends the bind to the light branch;
     * only the comment count, like count and like icon are refreshed from the new item.
     */
    public void setItemData(int position, ApiShortVideoDto data) {
        mList.set(position, data);
        notifyItemChanged(position, data);
    }

    public ApiShortVideoDto getItem(int position) {
        return mList.get(position);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoPlayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video_play, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload list, whatever it contains, takes the light refresh; an empty one
        // falls back to the full bind below.
        if (!payloads.isEmpty()) {
            //评论和点赞刷新
            holder.binding.tvCommentNum.setText(mList.get(position).comments + "");
            holder.binding.tvLikeNum.setText(mList.get(position).likes + "");
            // isLike 1 shows the icon_video_zan_15 image, any other value shows icon_video_zan_01.
            holder.binding.ivLike.setImageResource(mList.get(position).isLike == 1 ? R.mipmap.icon_video_zan_15 : R.mipmap.icon_video_zan_01);
        } else {
            //完全刷新
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Runs pending binding work before the new bean is set on the recycled row.
        holder.binding.executePendingBindings();
        holder.binding.setBean(mList.get(position));

        //视频分类标签
        holder.binding.recyclerViewTag.removeItemDecoration(spaceItemDecoration);
        holder.binding.recyclerViewTag.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));

        // Tags are built only when both comma-separated fields are non-empty; otherwise the nested
        // list's adapter is set to null so a recycled row shows no old tags.
        if (mList.get(position).classifyName != null && !TextUtils.isEmpty(mList.get(position).classifyName)
                && mList.get(position).classifyId != null && !TextUtils.isEmpty(mList.get(position).classifyId)) {
            String[] classifyName = mList.get(position).classifyName.split(",");
            String[] classifyId = mList.get(position).classifyId.split(",");
            List<AppHotSort> list = new ArrayList<>();
            // The number of names sets the tag count and ids pair up by index, so names "a,b,c"
            // with ids "1,2" give a third tag whose id is never assigned here.
            for (int i = 0; i < classifyName.length; i++) {
                AppHotSort hotSort = new AppHotSort();
                hotSort.name = classifyName[i];
                if(i < classifyId.length) {
                    hotSort.id = Long.parseLong(classifyId[i]);
                }
                list.add(hotSort);
            }

            VideoPlayTagAdapter videoPlayTagAdapter = new VideoPlayTagAdapter(mContext);
            videoPlayTagAdapter.setOnItemClickListener(new OnItemClickListener<AppHotSort>() {
                @Override
                public void onItemClick(int index, AppHotSort item) {
                    // Opens the category screen for the tapped tag, passing its id, its name and a
                    // videoSort of -1.
                    ARouter.getInstance().build("/KlcShortVideo/VideoClassifyActivity")
                            .withLong("classifyId", item.id)
                            .withInt("videoSort", -1)
                            .withString("Name", item.name)
                            .navigation();
                }
            });
            holder.binding.recyclerViewTag.setAdapter(videoPlayTagAdapter);
            holder.binding.recyclerViewTag.addItemDecoration(spaceItemDecoration);
            // The list is handed over after the adapter and decoration are attached to the nested
            // view.
            videoPlayTagAdapter.setList(list);
        } else {
            holder.binding.recyclerViewTag.setAdapter(null);
        }

        //打赏控制
        if(mList.get(position).userId != HttpClient.getUid()) {
            holder.binding.layoutGift.setVisibility(View.VISIBLE);
        } else {
            holder.binding.layoutGift.setVisibility(View.GONE);
        }

        /**
         * 关注控制
         */
        if (mList.get(position).isAttention != 1 && mList.get(position).userId != HttpClient.getUid()) {
            holder.binding.tvFollow.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvFollow.setVisibility(View.INVISIBLE);
        }

        //短视频购物
        if (ConfigUtil.getBoolValue(R.bool.containShopping) && !TextUtils.isEmpty(mList.get(position).productName) && mList.get(position).productId != 0) {
            holder.binding.llVideoShop.setVisibility(View.VISIBLE);
            holder.binding.tvVideoShopName.setText("视频同款-" + mList.get(position).productName);
        } else {
            holder.binding.llVideoShop.setVisibility(View.GONE);
        }

        //一对一语音开关
        if (ConfigUtil.getBoolValue(R.bool.containOne2One) && mList.get(position).userId != HttpClient.getUid() && mList.get(position).userId > 0) {
            holder.binding.layoutVoice.setVisibility(View.VISIBLE);
        } else {
            holder.binding.layoutVoice.setVisibility(View.GONE);
        }

        //广告视频
        if (mList.get(position).adsType == 2) {
            if (mList.get(position).userId > 0) {
                holder.binding.layoutInfo.setVisibility(View.VISIBLE);
                holder.binding.layoutOperation.setVisibility(View.VISIBLE);
                holder.binding.layoutGift.setVisibility(View.VISIBLE);
            } else {
                //广告用户ID为0
                holder.binding.layoutInfo.setVisibility(View.GONE);
                holder.binding.layoutOperation.setVisibility(View.GONE);
            }

            holder.binding.tvVideoTitle.setVisibility(View.VISIBLE);
            // The title is always shown for these items, with the icon_ads_tag image rendered at
            // the end of the content text.
            TextRender.renderEnd(holder.binding.tvVideoTitle, mList.get(position).content, R.mipmap.icon_ads_tag);

            // The ad panel hides only when both adsText and adsTitle are empty; otherwise the
            // title view follows adsTitle.
            if (TextUtils.isEmpty(mList.get(position).adsText) && TextUtils.isEmpty(mList.get(position).adsTitle)) {
                //广告文字和广告标题都为空
                holder.binding.layoutAds.setVisibility(View.GONE);
            } else {
                holder.binding.layoutAds.setVisibility(View.VISIBLE);
                //广告标题为空则隐藏
                holder.binding.tvAdsTitle.setVisibility(TextUtils.isEmpty(mList.get(position).adsTitle) ? View.GONE : View.VISIBLE);

                //广告按钮文字和跳转路径都为空则隐藏，只有跳转路径时显示默认文字
                if (TextUtils.isEmpty(mList.get(position).adsText) && TextUtils.isEmpty(mList.get(position).adsUrl)) {
                    holder.binding.tvAdsText.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(mList.get(position).adsText) && !TextUtils.isEmpty(mList.get(position).adsUrl)) {
                    holder.binding.tvAdsText.setVisibility(View.VISIBLE);
                    holder.binding.tvAdsText.setText("立即前往");
                } else {
                    holder.binding.tvAdsText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // For other items, info and gift follow userId > 0, the operation bar is always shown
            // and the ad panel is always hidden.
            if (mList.get(position).userId > 0) {
                holder.binding.layoutInfo.setVisibility(View.VISIBLE);
                holder.binding.layoutGift.setVisibility(View.VISIBLE);
            } else {
                //广告用户ID为0
                holder.binding.layoutInfo.setVisibility(View.GONE);
                holder.binding.layoutGift.setVisibility(View.GONE);
            }
            holder.binding.layoutOperation.setVisibility(View.VISIBLE);

            //正文为空则隐藏标题
            if (!TextUtils.isEmpty(mList.get(position).content)) {
                holder.binding.tvVideoTitle.setVisibility(View.VISIBLE);
                holder.binding.tvVideoTitle.setText(mList.get(position).content);
            } else {
                holder.binding.tvVideoTitle.setVisibility(View.GONE);
            }
            holder.binding.layoutAds.setVisibility(View.GONE);
        }

        //进度条和封面
        if (mList.get(position).type == 1) {
            holder.binding.ivVideoCover.setVisibility(View.VISIBLE);
            holder.binding.ivVideoPlay.setVisibility(View.GONE);
            holder.binding.viewpager.setVisibility(View.GONE);
            holder.binding.tvPicNum.setVisibility(View.GONE);

            if (mList.get(position).adsType != 0 && !TextUtils.isEmpty(mList.get(position).adsTitle)) {
                //有标题的广告不显示进度条
                holder.binding.videoSeekBar.setVisibility(View.GONE);
            } else {
                holder.binding.videoSeekBar.setVisibility(View.VISIBLE);
            }

            // With no thumb the cover is loaded from the video url; otherwise the thumb is loaded
            // and scaled below.
            if (TextUtils.isEmpty(mList.get(position).thumb)) {
                //通过视频地址截取封面
                ImageLoader.loadCover(holder.binding.ivVideoCover, mList.get(position).videoUrl);
            } else {
                //服务端提供了封面图
                ImageLoader.display(mList.get(position).thumb, holder.binding.ivVideoCover, 0, 0, false, null, null, new SimpleTarget<BitmapDrawable>() {
                    @Override
                    public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                        if (resource != null) {
                            // Portrait bitmaps, width below height, are cropped to fill the view;
                            // landscape or square ones fit inside, so 720x1280 is cropped and
                            // 1280x720 is letterboxed.
                            if (resource.getIntrinsicWidth() < resource.getIntrinsicHeight()) {
                                holder.binding.ivVideoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            } else {
                                holder.binding.ivVideoCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            }
                            holder.binding.ivVideoCover.setImageBitmap(resource.getBitmap());
                        }
                    }
                });
            }
        } else {
            holder.binding.videoSeekBar.setVisibility(View.GONE);
            holder.binding.ivVideoCover.setVisibility(View.GONE);
            holder.binding.viewpager.setVisibility(View.GONE);
            holder.binding.tvPicNum.setVisibility(View.GONE);
        }

        //私密内容未支付时显示模糊蒙层
        if (mList.get(position).isPrivate == 1 && mList.get(position).isPay == 0) {
            holder.binding.ivImagesShadow.setVisibility(View.VISIBLE);
            holder.binding.ivPay.setVisibility(View.VISIBLE);
            if (mList.get(position).type == 1) {
                ImageLoader.displayBlur(TextUtils.isEmpty(mList.get(position).thumb) ? mList.get(position).avatar : mList.get(position).thumb, holder.binding.ivImagesShadow);
            } else if (mList.get(position).type == 2) {
                String[] images = mList.get(position).images.trim().split(",");
                if (images.length > 0) {
                    ImageLoader.displayBlur(images[0], holder.binding.ivImagesShadow);
                }
            }
        } else {
            holder.binding.ivImagesShadow.setVisibility(View.GONE);
            holder.binding.ivPay.setVisibility(View.GONE);
        }

        // These three views are hidden on every full bind, and nothing in this adapter shows them.
        holder.binding.layoutTimer.setVisibility(View.GONE);

        holder.binding.rvAvatarAds.setVisibility(View.GONE);

        holder.binding.layoutAdsBanner.setVisibility(View.INVISIBLE);

        //监听
        initListener(holder, position);
    }

    /**
     * 监听
     */
    private void initListener(ViewHolder holder, final int position) {
        // Each full bind replaces the recycled row's listeners, and every handler reads mList at
        // the position captured at bind time, so it acts on whatever item sits at that index when
        // tapped; every handler but the shop one ignores taps CheckDoubleClick reports as too
        // fast.
        holder.binding.ivPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;

                if (onItemVideoPlayListener != null) {
                    onItemVideoPlayListener.onPay(mList.get(position), position);
                }
            }
        });

        holder.binding.ivUserAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;

                ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                        .withLong("anchor_id", mList.get(position).userId)
                        .navigation();
            }
        });

        holder.binding.tvFollow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;

                // An isAttention of 0 requests a follow (1) and any other value requests an
                // unfollow (0); the result is kept final as isFollow for the callback.
                int attention = mList.get(position).isAttention == 0 ? 1 : 0;
                final int isFollow = attention;

                HttpApiAppUser.setAtten(attention, mList.get(position).userId, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        // Only code 1 counts as success; then the row's button and every item in
                        // mList with the same userId take the new state, so that author's other
                        // videos show it on their next bind.
                        if (code == 1) {
                            mList.get(position).isAttention = isFollow;

                            if (mList.get(position).isAttention == 0) {
                                holder.binding.tvFollow.setVisibility(View.VISIBLE);
                            } else {
                                holder.binding.tvFollow.setVisibility(View.INVISIBLE);
                            }

                            //关注成功后同步该用户的所有视频
                            for (ApiShortVideoDto bean: mList) {
                                if (bean.userId == mList.get(position).userId) {
                                    bean.isAttention = isFollow;
                                }
                            }
                        }
                    }
                });
            }
        });

        //点赞
        holder.binding.layoutLike.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                HttpApiAppShortVideo.shortVideoZan(mList.get(position).id, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {

                        //切换点赞状态
                        if (mList.get(position).isLike == 0) {
                            mList.get(position).isLike = 1;
                        } else {
                            mList.get(position).isLike = 0;
                        }

                        if (mList.get(position).isLike == 0) {
                            holder.binding.ivLike.setImageResource(R.mipmap.icon_video_zan_01);
                            mList.get(position).likes--;
                        } else {
                            holder.binding.ivLike.setImageResource(R.mipmap.icon_video_zan_15);
                            mList.get(position).likes++;
                        }
                        holder.binding.tvLikeNum.setText(mList.get(position).likes + "");

                        //通知其他页面刷新点赞数
                        if (!TextUtils.isEmpty(location)) {
                            VideoZanEvent event = new VideoZanEvent();
                            event.setIsZanComment(1);
                            event.setPosition(position);
                            event.setLocation(location);
                            event.setZanNumber(mList.get(position).likes);
                            event.setIsLike(mList.get(position).isLike);
                            EventBus.getDefault().post(event);
                        }
                    }
                });
            }
        });

        //评论
        holder.binding.layoutComment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;

                if (onItemVideoPlayListener != null) {
                    onItemVideoPlayListener.onComment(mList.get(position), position);
                }
            }
        });

        //分享
        holder.binding.layoutShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;

                if (onItemVideoPlayListener != null) {
                    onItemVideoPlayListener.onShare(mList.get(position), position);
                }
            }
        });

        //礼物
        holder.binding.layoutGift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;

                if (onItemVideoPlayListener != null) {
                    onItemVideoPlayListener.onGift(mList.get(position));
                }
            }
        });

        //语音通话
        holder.binding.layoutVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;

                // Starts a one-to-one call with the author's userId and role, passing 1 as the
                // last argument.
                if (mList.get(position) != null) {
                    OOOLiveCallUtils.getInstance().OneToOneCall(mContext, mList.get(position).userId,
                            mList.get(position).role, 1);
                }
            }
        });

        //购物入口
        holder.binding.llVideoShop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemVideoPlayListener != null) {
                    // Passes the shop bar view itself together with the product id.
                    onItemVideoPlayListener.onShop(holder.binding.llVideoShop, mList.get(position).productId);
                }
            }
        });

        //广告跳转
        holder.binding.tvAdsText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;

                // Opens the item's adsUrl in an external web page.
                WebUtil.goExternalWeb(mContext, mList.get(position).adsUrl);
            }
        });
    }

    /**
     * Keeps the row binding so that the binds and listeners reach the row's views through it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemVideoPlayBinding binding;

        public ViewHolder(ItemVideoPlayBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public void setOnItemVideoPlayListener(OnItemVideoPlayListener onItemVideoPlayListener) {
        this.onItemVideoPlayListener = onItemVideoPlayListener;
    }

    /**
     * Callbacks the host implements; onShop gets the tapped view and a product id, onGift only the
     * item, and onPay, onShare and onComment the item with its position.
     */
    public interface OnItemVideoPlayListener {
        public void onShop(View view, long productId);
        public void onGift(ApiShortVideoDto bean);
        public void onPay(ApiShortVideoDto bean, int position);
        public void onShare(ApiShortVideoDto bean, int position);
        public void onComment(ApiShortVideoDto bean, int position);
    }

}
