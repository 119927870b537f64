/*
 * Binds SimpleImageUrlTextBean buttons to data-bound rows, with the icon from a drawable resource
 * id and the name as text. setData() fills the base adapter's list. A tap passes the position and
 * the button to mOnItemClickListener if one is set.
 */
package com.britevan.livecommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.bean.SimpleImageUrlTextBean;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.ItemRoomMoreButtonLayoutBinding;

import java.util.List;

/**
 * The buttons of a room's more panel: icon and name; a tap gives the button to the listener.
 */
public class RoomMoreButtonAdapter extends BaseAdapter<SimpleImageUrlTextBean> {

    public RoomMoreButtonAdapter() {
        // No context is given to the base adapter; rows are inflated from the parent's context
        // instead.
        super(null);
    }

    public void setData(List<SimpleImageUrlTextBean> list) {
        // Only delegates to setList, so the base adapter handles storing the list and refreshing.
        setList(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView attaches the holder's
        // view itself.
        ItemRoomMoreButtonLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_room_more_button_layout, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        // src is a resource id, so the icon is set locally rather than loaded from a URL.
        vh.binding.ivIcon.setImageResource(mList.get(position).src);
        vh.binding.tvName.setText(mList.get(position).text);
        // A new listener is set on every bind, so a recycled row reports the button now shown.
        vh.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemRoomMoreButtonLayoutBinding binding;

        /**
         * Keeps the binding so binds can reach the row's views without lookups.
         */
        public Vh(ItemRoomMoreButtonLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
