/*
 * Fills item_gift_wall rows from GiftWallDto entries in mList, one gift per row, with its icon,
 * name and received count. Rows have no click handling. The list is set through the base adapter.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.model.GiftWallDto;
import com.britevan.home.R;
import com.britevan.home.databinding.ItemGiftWallBinding;
import com.britevan.util.glide.ImageLoader;

/**
 * The gift wall of the profile's basic-info tab: each gift received, with how many.
 */
public class GiftWallAdapter extends BaseAdapter<GiftWallDto> {

    public GiftWallAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGiftWallBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_gift_wall, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        GiftWallDto bean = mList.get(position);
        // home_ph_gold is passed as both extra image arguments to ImageLoader.display.
        ImageLoader.display(bean.gifticon, vh.binding.ivGift, R.drawable.home_ph_gold, R.drawable.home_ph_gold);
        vh.binding.tvGiftName.setText(bean.giftname);
        // Builds the count label by concatenation, so a totalNum of 12 shows as x12.
        vh.binding.tvGiftNum.setText("x" + bean.totalNum);
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemGiftWallBinding binding;

        public Vh(ItemGiftWallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
