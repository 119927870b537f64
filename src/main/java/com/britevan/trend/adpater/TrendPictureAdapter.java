/*
 * Lays out a list of image url strings as picture cells. Each bound cell loads its url into
 * ivPicture through ImageLoader. Taps on the picture go to the OnItemClickListener held by
 * BaseAdapter, with the position and the url. When no listener has been set, a tap does nothing.
 */
package com.britevan.trend.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.trend.R;
import com.britevan.trend.databinding.ItemTrendPictureBinding;
import com.britevan.util.glide.ImageLoader;

/**
 * The picture grid of one dynamic: one cell per picture url. A tap tells the listener.
 */
public class TrendPictureAdapter extends BaseAdapter<String> {

    public TrendPictureAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTrendPictureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_trend_picture, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();
        // The list items are plain url strings, so the item itself is what gets loaded, with the
        // launcher icon passed as both fallbacks.
        ImageLoader.display(mList.get(position), vh.binding.ivPicture, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        // A new listener is set on every bind, replacing the one left on a recycled holder from
        // its previous item.
        vh.binding.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    /**
     * Wraps the picture binding so binds can reach ivPicture directly.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemTrendPictureBinding binding;

        public Vh(ItemTrendPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
