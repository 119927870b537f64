/*
 * Backs the picture strip of the edit screens from a list of strings. Entry 0 stands for the add
 * slot and every later entry is a picture URL. onBindViewHolder draws either the add slot or the
 * loaded URL. replaceItem and removeItem edit the shared mList and then redraw every row. Callers
 * must keep entry 0 in place, because position 0 is always drawn as the add slot whatever it
 * holds.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.home.R;
import com.britevan.home.databinding.ItemEditInfoImageBinding;
import com.britevan.util.glide.ImageLoader;

/**
 * The picture strip of the edit screens: item 0 is the "add" slot, then the picture URLs. A tap
 * tells the listener the slot and its URL.
 */
public class EditInfoImageAdapter extends BaseAdapter<String> {

    public EditInfoImageAdapter(Context context) {
        super(context);
    }

    /** Puts url in place of the picture at position. */
    public void replaceItem(int position, String url) {
        // position counts the add slot, so the first picture is 1. set throws if position is
        // outside the list.
        mList.set(position, url);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Removing an entry shifts later pictures down by one. The full redraw rebinds those rows,
        // so their click positions follow the shift.
        mList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemEditInfoImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_edit_info_image, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        // With three entries, row 0 shows the add text over the placeholder drawable, and rows 1
        // and 2 load their URLs.
        if (position == 0) {
            vh.binding.tvAdd.setVisibility(View.VISIBLE);
            vh.binding.ivImage.setImageResource(R.drawable.home_ph_light);
        } else {
            vh.binding.tvAdd.setVisibility(View.GONE);
            ImageLoader.display(mList.get(position), vh.binding.ivImage);
        }
        // A tap on the add slot also reaches the listener, with position 0 and whatever entry 0
        // holds.
        vh.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // position was captured when the row was bound. Every change made through this
                    // class calls notifyDataSetChanged, which rebinds all rows and refreshes that
                    // value.
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemEditInfoImageBinding binding;

        public Vh(ItemEditInfoImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
