/*
 * Binds each ApiUserVideo in mList to a data-bound item_friends_trend row and lays it out by
 * isHomePage and by the item's type. Each row gets one click listener that tells its views apart
 * by id. Avatar, topic and media taps navigate here through ARouter. Follow goes to
 * onFollowListener, and like, comment, collect and share go to onTrendListener with the row
 * position. setZanComment and removeVideo change mList from outside and redraw the whole list,
 * while a "like" payload redraws only the like count. setHomePage does not redraw, so it applies
 * from the next bind on.
 */
package app.module.trend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.event.VideoZanEvent;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trend.R;
import com.britevan.trend.adpater.TrendPictureAdapter;
import com.britevan.trend.databinding.ItemFriendsTrendBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DateUtil;
import com.britevan.util.utils.TextViewUtil;
import com.britevan.util.view.ItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rows of the friends' / liked / collected dynamics (item_friends_trend): the dynamic as in
 * the community list, plus follow and collect. Taps go to the listeners; a picture or the video
 * opens the full-screen player, a topic its topic page, an avatar the profile.
 */
public class TrendAdapter extends BaseAdapter<ApiUserVideo> {
    /**
     * Optional; while it is null, taps on like, comment, collect and share are ignored.
     */
    private OnTrendListener onTrendListener;
    /**
     * Optional; while it is null, the follow button does nothing.
     */
    private OnFollowListener onFollowListener;
    /**
     * One decoration is shared by every picture grid in the list. Each bind removes it before
     * adding it, so a recycled grid never holds it twice.
     */
    private ItemDecoration itemDecoration;
    /**
     * When true, rows show the date block and hide layoutUserName and frame.
     */
    private boolean isHomePage;

    public TrendAdapter(Context c) {
        super(c);
        itemDecoration = new ItemDecoration(mContext, 0, 5, 5);
    }

    /**
     * 1 copies the like count and state, 2 the comment count, at the event's position.
     */
    public void setZanComment(VideoZanEvent event) {
        // A null event or a position outside mList changes nothing, yet the list is still redrawn
        // in full.
        if (event != null && event.getPosition() >= 0 && event.getPosition() < mList.size()) {
            // For example, isZanComment 2 at position 3 with commentNumber 7 sets item 3's
            // comments to 7 and leaves likes alone; a value other than 1 or 2 changes nothing.
            if (event.getIsZanComment() == 1) {
                mList.get(event.getPosition()).likes = event.getZanNumber();
                mList.get(event.getPosition()).isLike = event.getIsLike();
            } else if (event.getIsZanComment() == 2) {
                mList.get(event.getPosition()).comments = event.getCommentNumber();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the first dynamic with this id.
     */
    public void removeVideo(int id) {
        // The loop ends right after a removal, so the shifted indices are never read. Later items
        // with the same id stay, and with no match nothing is redrawn.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).id == id) {
                mList.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void setHomePage(boolean homePage) {
        isHomePage = homePage;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches it itself.
        ItemFriendsTrendBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_friends_trend, viewGroup, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Only the first payload is checked. "like" redraws just the like icon and count and
        // leaves the picture grid and listeners as they are; any other payload redraws nothing,
        // and an empty payload list means a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else if ("like".equals(payloads.get(0))) {
            ApiUserVideo item = mList.get(position);
            TextViewUtil.setDrawableLeft(((Vh) holder).binding.tvLike, item.isLike == 1 ? R.mipmap.icon_like_red : R.mipmap.icon_like);
            ((Vh) holder).binding.tvLike.setText("" + item.likes);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();
        final ApiUserVideo item = mList.get(position);

        // Every visibility below is set in both branches, because a recycled row keeps whatever
        // its previous item left.
        if (isHomePage) {
            vh.binding.layoutUserName.setVisibility(View.GONE);
            vh.binding.frame.setVisibility(View.GONE);
            vh.binding.layoutDate.setVisibility(View.VISIBLE);
            // DateUtil splits addtime into a day number and a month, and 月 is appended to the
            // month.
            DateUtil dateUtil = new DateUtil(item.addtime);
            vh.binding.tvDateDay.setText("" + dateUtil.getDayToMonth());
            vh.binding.tvDateMonth.setText(dateUtil.getMonthStr() + "月");
        } else {
            vh.binding.layoutUserName.setVisibility(View.VISIBLE);
            vh.binding.frame.setVisibility(View.VISIBLE);
            vh.binding.layoutDate.setVisibility(View.GONE);
        }
        ImageLoader.display(item.avatar, vh.binding.avatarIv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty(item.nobleAvatarFrame)) {
            ImageLoader.display(item.nobleAvatarFrame, vh.binding.ivNobleAvatarFrame);
        } else {
            // Resource 0 clears the image, so a frame left from a recycled row does not linger.
            vh.binding.ivNobleAvatarFrame.setImageResource(0);
        }
        vh.binding.nameTv.setText(item.userName);
        ImageLoader.display(item.gradeImg, vh.binding.ivGrade);
        vh.binding.ivSex.setImageResource(item.sex == 1 ? R.mipmap.icon_boy_small : R.mipmap.icon_girl_small);
        vh.binding.tvAge.setText(item.age + "岁");
        // The author's own dynamics have no follow button.
        if (item.uid == HttpClient.getUid()) {
            vh.binding.tvFocus.setVisibility(View.GONE);
        } else {
            vh.binding.tvFocus.setVisibility(View.VISIBLE);
            // Only isAtt 1 reads as followed; any other value shows the follow prompt.
            vh.binding.tvFocus.setText(item.isAtt == 1 ? "已关注" : "关注");
        }

        if (TextUtils.isEmpty(item.topicName)) {
            vh.binding.tvTopic.setVisibility(View.GONE);
        } else {
            vh.binding.tvTopic.setVisibility(View.VISIBLE);
            // The topic gets a "# " prefix, so a topicName of music shows as "# music".
            vh.binding.tvTopic.setText("# " + item.topicName);
        }
        if (TextUtils.isEmpty(item.title)) {
            vh.binding.tvContent.setVisibility(View.GONE);
        } else {
            vh.binding.tvContent.setVisibility(View.VISIBLE);
            vh.binding.tvContent.setText(item.title);
        }
        // The address shows only when all four hold: the app-wide flag allows it, the author did
        // not set hidePublishingAddress to 1, city is non-empty and address is non-empty. City "A"
        // with address "B" reads "A · B", while an empty address hides the whole block.
        if (ConfigUtil.getBoolValue(R.bool.appHideAddress) || item.hidePublishingAddress == 1
                || TextUtils.isEmpty(item.city) || TextUtils.isEmpty(item.address)) {
            vh.binding.layoutAddress.setVisibility(View.GONE);
        } else {
            vh.binding.layoutAddress.setVisibility(View.VISIBLE);
            vh.binding.tvAddress.setText(item.city + " · " + item.address);
        }
        vh.binding.tvAddTime.setText(item.addtimeStr);
        TextViewUtil.setDrawableLeft(vh.binding.tvLike, item.isLike == 1 ? R.mipmap.icon_like_red : R.mipmap.icon_like);
        vh.binding.tvLike.setText("" + item.likes);
        // When the count is zero or less, the label 评论 shows instead of a number.
        vh.binding.tvComment.setText(item.comments > 0 ? "" + item.comments : "评论");

        // type 0: text only, 1: video, otherwise: pictures
        if (item.type == 0) {
            vh.binding.layoutVideo.setVisibility(View.GONE);
            vh.binding.rvPictures.setVisibility(View.GONE);
        } else if (item.type == 1) {
            vh.binding.layoutVideo.setVisibility(View.VISIBLE);
            vh.binding.rvPictures.setVisibility(View.GONE);
            ImageLoader.display(item.thumb, vh.binding.coverIv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            vh.binding.layoutVideo.setVisibility(View.GONE);
            vh.binding.rvPictures.setVisibility(View.VISIBLE);
            // Nested scrolling is off, so the grid moves with the outer list instead of scrolling
            // on its own.
            vh.binding.rvPictures.setNestedScrollingEnabled(false);
            // A new three-column layout manager and a new picture adapter are made on every bind,
            // replacing whatever a recycled row held.
            vh.binding.rvPictures.setLayoutManager(new GridLayoutManager(mContext, 3));
            TrendPictureAdapter pictureAdapter = new TrendPictureAdapter(mContext);
            vh.binding.rvPictures.setAdapter(pictureAdapter);
            vh.binding.rvPictures.removeItemDecoration(itemDecoration);
            vh.binding.rvPictures.addItemDecoration(itemDecoration);
            // Empty images text gives a null list. Otherwise each comma-separated entry is one
            // cell, so "a.jpg,b.jpg,c.jpg" fills one row of three.
            pictureAdapter.setList(TextUtils.isEmpty(item.images) ? null : Arrays.asList(item.images.split(",")));
            pictureAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
                @Override
                public void onItemClick(int index, String data) {
                    // A tap on any picture opens the player on the whole dynamic, as a tap on the
                    // video does.
                    play(position);
                }
            });
        }

        // A new listener is made on each bind and shared by all eight views below. It reads mList
        // again when tapped, so the listeners get counts that changed after the bind.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that CheckDoubleClick counts as a fast repeat are dropped before any branch
                // runs.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                ApiUserVideo bean = mList.get(position);
                if (v.getId() == R.id.avatarIv) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", bean.uid).navigation();
                } else if (v.getId() == R.id.tvTopic) {
                    ARouter.getInstance().build("/KlcTrend/TrendTopicActivity")
                            .withInt("hotId", (int) bean.topicId)
                            .withString("Name", bean.topicName)
                            .navigation();
                } else if (v.getId() == R.id.layoutVideo) {
                    play(position);
                } else if (v.getId() == R.id.tv_focus) {
                    if (onFollowListener != null) {
                        onFollowListener.onFollow(bean);
                    }
                } else if (onTrendListener != null) {
                    if (v.getId() == R.id.tvLike) {
                        onTrendListener.onLike(position, bean);
                    } else if (v.getId() == R.id.tvComment) {
                        onTrendListener.onComment(position, bean);
                    } else if (v.getId() == R.id.tvCollection) {
                        onTrendListener.onCollect(position, bean);
                    } else if (v.getId() == R.id.tvShare) {
                        onTrendListener.onShare(position, bean);
                    }
                }
            }
        };
        // All listeners are set again on every bind, so a recycled row never keeps a handler from
        // its previous item.
        vh.binding.avatarIv.setOnClickListener(clickListener);
        vh.binding.tvTopic.setOnClickListener(clickListener);
        vh.binding.layoutVideo.setOnClickListener(clickListener);
        vh.binding.tvFocus.setOnClickListener(clickListener);
        vh.binding.tvLike.setOnClickListener(clickListener);
        vh.binding.tvComment.setOnClickListener(clickListener);
        vh.binding.tvCollection.setOnClickListener(clickListener);
        vh.binding.tvShare.setOnClickListener(clickListener);
    }

    /**
     * Opens the full-screen player on this one dynamic; itemPosition keeps the row.
     */
    private void play(int position) {
        // Only this item is sent, so position is always 0, and the row's own index travels
        // separately as itemPosition.
        ArrayList<ApiUserVideo> videos = new ArrayList<>();
        videos.add(mList.get(position));
        ARouter.getInstance().build("/KlcTrend/TrendPlayActivity")
                .withInt("videoType", -1)
                .withInt("position", 0)
                .withInt("itemPosition", position)
                .withString("commentLocation", "")
                .withParcelableArrayList("beans", videos)
                .navigation();
    }

    public void setOnTrendListener(OnTrendListener onTrendListener) {
        this.onTrendListener = onTrendListener;
    }

    public void setOnFollowListener(OnFollowListener onFollowListener) {
        this.onFollowListener = onFollowListener;
    }

    public interface OnFollowListener {
        void onFollow(ApiUserVideo item);
    }

    public interface OnTrendListener {
        void onCollect(int position, ApiUserVideo item);

        void onLike(int position, ApiUserVideo item);

        void onComment(int position, ApiUserVideo item);

        void onShare(int position, ApiUserVideo item);
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemFriendsTrendBinding binding;

        public Vh(ItemFriendsTrendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
