/*
 * Shows the gifts of a gift pack in a list, one GiftPackVO per row. All display work happens in
 * the item_give_gift layout's bindings, so the adapter only inflates that layout and hands each
 * row its item through setBean. It has no selection and no click handling.
 */
package com.britevan.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.busnobility.model.GiftPackVO;
import com.britevan.money.R;
import com.britevan.money.databinding.ItemGiveGiftBinding;

public class GiveGiftAdapter extends BaseAdapter<GiftPackVO> {

    public GiveGiftAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGiveGiftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_give_gift, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rows fill their views from the bean alone, so the adapter sets no view directly.
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();
        vh.binding.setBean(mList.get(position));
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemGiveGiftBinding binding;

        public Vh(ItemGiveGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
