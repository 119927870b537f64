/*
 * Lists gift-amount choices as tappable labels, each showing the item's numberOfGifts. The item
 * list and click listener are inherited from BaseAdapter. onCreateViewHolder inflates
 * item_live_gift_count through data binding, and onBindViewHolder fills the label and wires its
 * click.
 */
package com.britevan.commonview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.busnobility.entity.GiftAmountSetting;
import com.britevan.commonview.R;
import com.britevan.commonview.databinding.ItemLiveGiftCountBinding;

/**
 * 送礼数量选项
 */
public class LiveGiftCountAdapter extends BaseAdapter<GiftAmountSetting> {

    public LiveGiftCountAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLiveGiftCountBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_live_gift_count, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        Vh viewHolder = (Vh) vh;
        viewHolder.binding.tvNum.setText(mList.get(position).numberOfGifts);
        // The listener is set anew on every bind, so a recycled row reports the position and item
        // it now shows; with no listener set, a tap does nothing.
        viewHolder.binding.tvNum.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, mList.get(position));
            }
        });
    }

    /**
     * Keeps the binding so each bind reaches tvNum without a view lookup.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemLiveGiftCountBinding binding;

        public Vh(ItemLiveGiftCountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
