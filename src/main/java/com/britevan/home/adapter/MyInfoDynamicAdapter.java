/*
 * Shows each MyInfoDynamicCircle as a single image. Rows are item_my_info_dynamic_image inflated
 * through data binding, and on bind the item's dynamicThumb goes through ImageLoader into the
 * row's ivImage. Items come from BaseAdapter's mList, so that list must be filled before rows are
 * bound.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.modelvo.MyInfoDynamicCircle;
import com.britevan.home.R;
import com.britevan.home.databinding.ItemMyInfoDynamicImageBinding;
import com.britevan.util.glide.ImageLoader;

/**
 * Thumbnails of a user's newest dynamics.
 */
public class MyInfoDynamicAdapter extends BaseAdapter<MyInfoDynamicCircle> {

    public MyInfoDynamicAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyInfoDynamicImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_info_dynamic_image, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only Vh holders.
        Vh vh = (Vh) holder;
        // The same home_ph_light drawable is passed in both resource slots of ImageLoader.display.
        // Reloading on every bind replaces whatever image a recycled row showed before.
        ImageLoader.display(mList.get(position).dynamicThumb, vh.binding.ivImage, R.drawable.home_ph_light, R.drawable.home_ph_light);
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemMyInfoDynamicImageBinding binding;

        public Vh(ItemMyInfoDynamicImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
