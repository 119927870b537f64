/*
 * Binds each ApiUserVideo into a full-page item_trend_play layout. The binding variable carries
 * the model's own fields, while onBindViewHolder sets the title, time, location, follow button and
 * media area by hand according to item.type. All taps go through one click listener that tells the
 * views apart and forwards to OnTrendPlayListener, which owns the real actions. The caller then
 * changes the model and calls notifyItemChanged with a payload, which takes the short rebind path.
 * Picture sets use a nested PicturePagerAdapter built from the comma-separated images string.
 */
package com.britevan.trend.adpater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trend.R;
import com.britevan.trend.databinding.ItemTrendPlayBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;

import java.util.List;

/**
 * One full-screen page per dynamic: a video (cover until it plays), a swipeable picture set or
 * the text alone, with the author, like, comment and share. Taps go to the listener.
 */
public class TrendPlayAdapter extends BaseAdapter<ApiUserVideo> {
    /**
     * The single receiver for every tap on every page. It stays null until setOnTrendPlayListener
     * is called, and taps are ignored while it is null.
     */
    private OnTrendPlayListener onTrendPlayListener;

    public TrendPlayAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTrendPlayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_trend_play, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Vh vh = (Vh) holder;
        final ApiUserVideo item = mList.get(position);
        // The model goes into the binding first, and executePendingBindings applies it at once, so
        // bound fields are current before the views below are set by hand.
        vh.binding.setViewModel(item);
        vh.binding.executePendingBindings();

        vh.binding.tvVideoTitle.setText(item.title);
        vh.binding.tvTime.setText(item.addtimeStr);
        // Location is hidden when the app-wide boolean resource is set, when the author chose to
        // hide it (hidePublishingAddress 1), or when city or address is empty. Otherwise it shows
        // as city, a dot, then address, so city A with address B reads "A · B".
        if (ConfigUtil.getBoolValue(R.bool.appHideAddress) || item.hidePublishingAddress == 1
                || TextUtils.isEmpty(item.city) || TextUtils.isEmpty(item.address)) {
            vh.binding.layoutLocation.setVisibility(View.GONE);
        } else {
            vh.binding.layoutLocation.setVisibility(View.VISIBLE);
            vh.binding.tvAddress.setText(item.city + " · " + item.address);
        }
        // Nobody follows themselves; a followed author shows no button.
        vh.binding.tvFollow.setVisibility(item.isAtt == 1 || item.uid == HttpClient.getUid() ? View.GONE : View.VISIBLE);

        // Both start hidden on every bind because holders are recycled and a previous item may
        // have left them visible; each type branch below turns on only what it needs.
        vh.binding.ivVideoPlay.setVisibility(View.GONE);
        vh.binding.tvPicNum.setVisibility(View.GONE);
        // type 1: video, type 2: pictures, otherwise text only
        if (item.type == 1) {
            vh.binding.txVideoView.setVisibility(View.VISIBLE);
            vh.binding.ivVideoCover.setVisibility(View.VISIBLE);
            vh.binding.viewpager.setVisibility(View.GONE);
            // Only the cover is loaded here; TrendPlayFragment.onPageShown starts the video once
            // the page settles on screen.
            ImageLoader.display(item.thumb, vh.binding.ivVideoCover);
        } else if (item.type == 2 && !TextUtils.isEmpty(item.images)) {
            vh.binding.txVideoView.setVisibility(View.GONE);
            vh.binding.ivVideoCover.setVisibility(View.GONE);
            vh.binding.viewpager.setVisibility(View.VISIBLE);
            // Urls are split on commas, so "a.jpg,b.jpg" gives two pages and the counter starts at
            // "1/2".
            final String[] images = item.images.split(",");
            // Each bind builds a fresh pager adapter, so a recycled pager never keeps the previous
            // item's pictures.
            vh.binding.viewpager.setAdapter(new PicturePagerAdapter(images));
            vh.binding.tvPicNum.setVisibility(View.VISIBLE);
            vh.binding.tvPicNum.setText("1/" + images.length);
            // Page listeners left from the holder's previous binding are removed first; otherwise
            // each would still write its own picture count into tvPicNum.
            vh.binding.viewpager.clearOnPageChangeListeners();
            vh.binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int index) {
                    // index is zero-based, so the third picture of five reads "3/5".
                    vh.binding.tvPicNum.setText((index + 1) + "/" + images.length);
                }
            });
        } else {
            vh.binding.txVideoView.setVisibility(View.GONE);
            vh.binding.ivVideoCover.setVisibility(View.GONE);
            vh.binding.viewpager.setVisibility(View.GONE);
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps caught by the double-click check, or made before a listener is set, do
                // nothing.
                if (CheckDoubleClick.isFastDoubleClick() || onTrendPlayListener == null) {
                    return;
                }
                if (v == vh.binding.layoutLike) {
                    onTrendPlayListener.onLike(position, item);
                } else if (v == vh.binding.layoutComment) {
                    onTrendPlayListener.onComment(position, item);
                } else if (v == vh.binding.layoutShare) {
                    onTrendPlayListener.onShare(position, item);
                } else if (v == vh.binding.tvFollow) {
                    onTrendPlayListener.onFollow(position, item);
                } else if (v == vh.binding.ivUserAvatar) {
                    onTrendPlayListener.onAvatar(item);
                } else if (v == vh.binding.txVideoView || v == vh.binding.ivVideoCover) {
                    // The holder is passed on so the fragment can toggle this page's play icon.
                    onTrendPlayListener.onVideoClick(position, vh);
                }
            }
        };
        vh.binding.layoutLike.setOnClickListener(clickListener);
        vh.binding.layoutComment.setOnClickListener(clickListener);
        vh.binding.layoutShare.setOnClickListener(clickListener);
        vh.binding.tvFollow.setOnClickListener(clickListener);
        vh.binding.ivUserAvatar.setOnClickListener(clickListener);
        vh.binding.txVideoView.setOnClickListener(clickListener);
        vh.binding.ivVideoCover.setOnClickListener(clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // A notifyItemChanged call without a payload arrives here with an empty list and gets the
        // full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // "like", "comment", "follow": only the model's numbers and the follow button change.
            Vh vh = (Vh) holder;
            ApiUserVideo item = mList.get(position);
            vh.binding.setViewModel(item);
            vh.binding.executePendingBindings();
            // Uses the same rule as the full bind, so a follow toggle shows or hides the button
            // without touching the playing video or the picture pager.
            vh.binding.tvFollow.setVisibility(item.isAtt == 1 || item.uid == HttpClient.getUid() ? View.GONE : View.VISIBLE);
        }
    }

    public void setOnTrendPlayListener(OnTrendPlayListener onTrendPlayListener) {
        this.onTrendPlayListener = onTrendPlayListener;
    }

    /**
     * Page actions, each given the adapter position the page was bound at and its model, which the
     * handler may change before asking for a payload rebind.
     */
    public interface OnTrendPlayListener {
        void onLike(int position, ApiUserVideo item);

        void onComment(int position, ApiUserVideo item);

        void onShare(int position, ApiUserVideo item);

        void onFollow(int position, ApiUserVideo item);

        void onAvatar(ApiUserVideo item);

        void onVideoClick(int position, Vh vh);
    }

    /**
     * Builds one ImageView per url when ViewPager asks for a page, and removes it when ViewPager
     * destroys that page.
     */
    private class PicturePagerAdapter extends PagerAdapter {
        private final String[] images;

        PicturePagerAdapter(String[] images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object is the ImageView itself, because instantiateItem returns it.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int index) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoader.display(images[index], imageView);
            // The view has to be added to the container here, since PagerAdapter leaves that to
            // instantiateItem.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int index, Object object) {
            container.removeView((View) object);
        }
    }

    public class Vh extends RecyclerView.ViewHolder {
        /**
         * Public so TrendPlayFragment can reach the video view, cover and play icon of the page it
         * plays.
         */
        public ItemTrendPlayBinding binding;

        public Vh(ItemTrendPlayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
