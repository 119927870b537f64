/*
 * Binds ApiUserVideo trend posts to item_trend rows in a RecyclerView. A full bind fills in the
 * author, topic, text, address, like and comment counts, and then a video cover, a three-column
 * picture grid or neither. A partial bind with a "like" or "comment" payload redraws only that
 * counter. setZanComment and deleteItem change mList in response to outside events. Taps either
 * open other screens through ARouter or go to OnTrendListener for like, comment and share.
 * setHomePage makes rows show a day and month block in place of the author.
 */
package com.britevan.trend.adpater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.event.VideoZanEvent;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trend.R;
import com.britevan.trend.databinding.ItemTrendBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DateUtil;
import com.britevan.util.utils.TextViewUtil;
import com.britevan.util.view.ItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrendAdapter extends BaseAdapter<ApiUserVideo> {

    /**
     * Set through setOnTrendListener. It stays null until then.
     */
    private OnTrendListener onTrendListener;
    private ProcessResultUtil mProcessResultUtil;
    /**
     * One decoration instance is shared by the picture grids of all rows.
     */
    private ItemDecoration itemDecoration;
    /**
     * When true, rows hide the author's avatar, name and avatar frame and show the post date
     * instead.
     */
    private boolean isHomePage;


    public TrendAdapter(Context c) {
        super(c);
        // The cast requires the context to be a FragmentActivity. Any other Context throws
        // ClassCastException here.
        mProcessResultUtil = new ProcessResultUtil((FragmentActivity) c);
        itemDecoration = new ItemDecoration(mContext, 0, 5, 5);
    }


    /**
     * Kind 1 copies the like count and liked flag into the post at event.getPosition(), kind 2
     * copies the comment count, and any other kind changes nothing. The position must be a valid
     * index into mList, or get throws. The whole list is redrawn even when event is null.
     */
    public void setZanComment(VideoZanEvent event){
        if(event != null){
            if(event.getIsZanComment() == 1){
                mList.get(event.getPosition()).likes = event.getZanNumber();
                mList.get(event.getPosition()).isLike = event.getIsLike();
            }else if(event.getIsZanComment() == 2){
                mList.get(event.getPosition()).comments = event.getCommentNumber();
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Removes only the first post whose id matches, then redraws and stops. If nothing matches,
     * the list is left unchanged and nothing is redrawn.
     */
    public void deleteItem(int id) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).id == id) {
                mList.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * The flag is read at bind time, so rows already on screen keep their old layout until they
     * are bound again.
     */
    public void setHomePage(boolean homePage) {
        isHomePage = homePage;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        ItemTrendBinding binding = (ItemTrendBinding) DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext())
                        , R.layout.item_trend
                        , viewGroup
                        , false);
        return new Vh(binding);
    }




    /**
     * An empty payload list does a full bind. Otherwise only the first payload is checked: "like"
     * redraws the heart icon and count, "comment" redraws the comment count, and any other payload
     * leaves the row untouched.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        if (list.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if ("like".equals(list.get(0))) {
                ApiUserVideo item = mList.get(position);
                if (item.isLike == 1) {
                    TextViewUtil.setDrawableLeft(((Vh) holder).binding.tvLike, R.mipmap.icon_like_red);
                } else {
                    TextViewUtil.setDrawableLeft(((Vh) holder).binding.tvLike, R.mipmap.icon_like);
                }
                ((Vh) holder).binding.tvLike.setText("" + item.likes);

            } else if ("comment".equals(list.get(0))) {

                ApiUserVideo item = mList.get(position);

                // A count of 0 or less shows the 评论 label instead of a number, the same as a full
                // bind does.
                if (item.comments > 0) {
                    ((Vh) holder).binding.tvComment.setText("" + item.comments);
                } else {
                    ((Vh) holder).binding.tvComment.setText("评论");
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        // Flushes pending data binding updates at once, before the views are set by hand below.
        vh.binding.executePendingBindings();

        ApiUserVideo item = mList.get(position);

        // Each branch sets all four views, so a recycled row never keeps the other mode's
        // visibility.
        if (isHomePage) {
            vh.binding.layoutUserName.setVisibility(View.GONE);
            vh.binding.avatarIv.setVisibility(View.GONE);
            vh.binding.ivNobleAvatarFrame.setVisibility(View.GONE);
            vh.binding.layoutDate.setVisibility(View.VISIBLE);

            // The date block comes from item.addtime through DateUtil: the day number, and the
            // month followed by 月.
            DateUtil dateUtil = new DateUtil(item.addtime);
            vh.binding.tvDateDay.setText("" + dateUtil.getDayToMonth());
            vh.binding.tvDateMonth.setText(dateUtil.getMonthStr() + "月");
        } else {
            vh.binding.layoutUserName.setVisibility(View.VISIBLE);
            vh.binding.avatarIv.setVisibility(View.VISIBLE);
            vh.binding.ivNobleAvatarFrame.setVisibility(View.VISIBLE);
            vh.binding.layoutDate.setVisibility(View.GONE);
        }

        ImageLoader.display(item.avatar, vh.binding.avatarIv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty(item.nobleAvatarFrame)) {
            ImageLoader.display(item.nobleAvatarFrame, vh.binding.ivNobleAvatarFrame);
        } else {
            // Clearing the image keeps a recycled row from showing the previous post's frame.
            vh.binding.ivNobleAvatarFrame.setImageResource(0);
        }
        vh.binding.nameTv.setText(item.userName);

        ImageLoader.display(item.gradeImg, vh.binding.ivGrade);

        // Any sex value other than 1, including 0, shows the girl icon.
        if (item.sex == 1) {
            vh.binding.ivSex.setImageResource(R.mipmap.icon_boy_small);
        } else {
            vh.binding.ivSex.setImageResource(R.mipmap.icon_girl_small);
        }
        vh.binding.tvAge.setText(item.age + "岁");

        // Topic and text are hidden when empty, so a recycled row never shows stale text.
        if (TextUtils.isEmpty(item.topicName)) {
            vh.binding.tvTopic.setVisibility(View.GONE);
        } else {
            vh.binding.tvTopic.setVisibility(View.VISIBLE);
            vh.binding.tvTopic.setText("# " + item.topicName);
        }

        if (TextUtils.isEmpty(item.title)) {
            vh.binding.tvContent.setVisibility(View.GONE);
        } else {
            vh.binding.tvContent.setVisibility(View.VISIBLE);
            vh.binding.tvContent.setText(item.title);
        }


        // The address shows only if neither the app flag appHideAddress nor hidePublishingAddress
        // == 1 hides it, and both city and address are non-empty. For example, city "A" and
        // address "B" show "A · B".
        if (ConfigUtil.getBoolValue(R.bool.appHideAddress) || item.hidePublishingAddress == 1) {
            vh.binding.layoutAddress.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(item.city) || TextUtils.isEmpty(item.address)) {
                vh.binding.layoutAddress.setVisibility(View.GONE);
            } else {
                vh.binding.layoutAddress.setVisibility(View.VISIBLE);
                vh.binding.tvAddress.setText(item.city + " · " + item.address);
            }
        }


        vh.binding.tvAddTime.setText(item.addtimeStr);

        // Same icon rule as the "like" payload path, so change both together.
        if (item.isLike == 1) {
            TextViewUtil.setDrawableLeft(vh.binding.tvLike, R.mipmap.icon_like_red);
        } else {
            TextViewUtil.setDrawableLeft(vh.binding.tvLike, R.mipmap.icon_like);
        }

        vh.binding.tvLike.setText("" + item.likes);

        if (item.comments > 0) {
            vh.binding.tvComment.setText("" + item.comments);
        } else {
            vh.binding.tvComment.setText("评论");
        }

        // type 0: text only, 1: video, otherwise: pictures
        if (item.type == 0) {
            vh.binding.layoutVideo.setVisibility(View.GONE);
            vh.binding.rvPictures.setVisibility(View.GONE);
        } else if (item.type == 1) {
            vh.binding.layoutVideo.setVisibility(View.VISIBLE);
            vh.binding.rvPictures.setVisibility(View.GONE);

            // A fixed query suffix is added to the thumb URL before loading the cover.
            ImageLoader.display(item.thumb + "?imageView2/2/w/500/h/500/q/90", vh.binding.coverIv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        } else {
            vh.binding.layoutVideo.setVisibility(View.GONE);
            // images is a comma-separated string, one grid cell per piece. For example, "a,b,c"
            // fills one row of three cells.
            List<String> images = Arrays.asList(item.images.split(","));

            if (images.size() > 0) {
                vh.binding.rvPictures.setVisibility(View.VISIBLE);

                vh.binding.rvPictures.setHasFixedSize(true);
                vh.binding.rvPictures.setNestedScrollingEnabled(false);

                // A new grid manager and picture adapter are made on every bind, so a recycled
                // grid never keeps the previous post's pictures.
                GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 3);
                linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                vh.binding.rvPictures.setLayoutManager(linearLayoutManager);

                TrendPictureAdapter trendPictureAdapter = new TrendPictureAdapter(mContext);
                vh.binding.rvPictures.setAdapter(trendPictureAdapter);

                // Removing first keeps the shared decoration from being added twice when a
                // recycled grid is bound again.
                vh.binding.rvPictures.removeItemDecoration(itemDecoration);
                vh.binding.rvPictures.addItemDecoration(itemDecoration);
                trendPictureAdapter.setList(images);

                // Tapping any picture opens the player with only this post. The tapped picture's
                // index is not passed on.
                trendPictureAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(int index, String data) {
                        List<ApiUserVideo> videos = new ArrayList<>();
                        videos.add(mList.get(position));
                        // The keys match what TrendPlayActivity reads. "beans" holds the one-post
                        // list, position 0 points into that list, itemPosition is this row's
                        // adapter position, and commentLocation is empty.
                        ARouter.getInstance().build("/KlcTrend/TrendPlayActivity")
                                .withInt("videoType", -1)
                                .withInt("position", 0)
                                .withInt("itemPosition", position)
                                .withString("commentLocation", "")
                                .withParcelableArrayList("beans", (ArrayList) videos)
                                .navigation();
                    }
                });
            } else {
                vh.binding.rvPictures.setVisibility(View.GONE);
            }


        }

        // Every click handler first drops fast repeat taps through CheckDoubleClick. The avatar
        // opens the author's home page with uid as "anchor_id".
        vh.binding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                ARouter.getInstance().
                        build("/KlcHomePage/HomePageActivity").
                        withLong("anchor_id", mList.get(position).uid).
                        navigation();
            }
        });

        vh.binding.tvTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // topicId is narrowed to int with a cast to fit TrendTopicActivity's int "hotId"
                // extra. topicName becomes its "#name#" title.
                ARouter.getInstance().
                        build("/KlcTrend/TrendTopicActivity")
                        .withInt("hotId", (int) mList.get(position).topicId)
                        .withString("Name", mList.get(position).topicName)
                        .navigation();
            }
        });

        // Share, like and comment taps only call the listener, with the row position and post.
        // Nothing happens when no listener is set.
        vh.binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (onTrendListener != null) {
                    onTrendListener.onShare(position, mList.get(position));
                }
            }
        });

        vh.binding.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (onTrendListener != null) {
                    onTrendListener.onLike(position, mList.get(position));
                }
            }
        });

        vh.binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (onTrendListener != null) {
                    onTrendListener.onComment(position, mList.get(position));
                }
            }
        });

        // Tapping the video cover opens the player the same way a picture tap does.
        vh.binding.layoutVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                List<ApiUserVideo> videos = new ArrayList<>();
                videos.add(mList.get(position));
                ARouter.getInstance().build("/KlcTrend/TrendPlayActivity")
                        .withInt("videoType", -1)
                        .withInt("position", 0)
                        .withInt("itemPosition", position)
                        .withString("commentLocation", "")
                        .withParcelableArrayList("beans", (ArrayList) videos)
                        .navigation();
            }
        });

    }

    public void setOnTrendListener(OnTrendListener onTrendListener) {
        this.onTrendListener = onTrendListener;
    }


    /**
     * On a tap the adapter changes nothing itself. The listener must update the post and refresh
     * the row, for example through setZanComment or a "like" or "comment" payload.
     */
    public interface OnTrendListener {
        /**
         * 点赞
         *
         * @param item
         */
        void onLike(int position, ApiUserVideo item);


        /**
         * 点评论
         *
         * @param item
         */
        void onComment(int position, ApiUserVideo item);


        /**
         * 分享
         *
         * @param item
         */
        void onShare(int position, ApiUserVideo item);
    }

    /**
     * Keeps the row's binding so the bind code reaches the views directly.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemTrendBinding binding;

        public Vh(ItemTrendBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
