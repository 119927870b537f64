/*
 * Binds each LiveRoomAds entry of the base adapter's mList to a data-bound item view, showing its
 * image and title. A tap on the row passes the position and that ad to mOnItemClickListener if one
 * is set.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buslivebas.entity.LiveRoomAds;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.ItemLiveAdsBinding;
import com.britevan.util.glide.ImageLoader;

/**
 * The ads of a room: image and title; a tap gives the ad to the listener.
 */
public class LiveAdsAdapter extends BaseAdapter<LiveRoomAds> {

    public LiveAdsAdapter(Context context) {
        // The context is passed to the base adapter as is.
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView attaches the holder's
        // view itself.
        ItemLiveAdsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_live_ads, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        // Loads adsImage into ivAds through ImageLoader, with the launcher icon given for both of
        // its fallback images.
        ImageLoader.display(mList.get(position).adsImage, vh.binding.ivAds, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        vh.binding.tvTitle.setText(mList.get(position).adsTitle);
        // A new listener is set on every bind, so a recycled row always reports its current ad.
        vh.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    /**
     * Keeps the binding so binds can reach the row's views without lookups.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemLiveAdsBinding binding;

        public Vh(ItemLiveAdsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
