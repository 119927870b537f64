/*
 * Shows a row of category tags (AppHotSort) inside a video item, one item_video_play_tag view per
 * tag, using the list and click listener kept by BaseAdapter. VideoPlayAdapter builds it for each
 * bound video, sets a listener that opens the category screen and fills it through setList.
 */
package com.britevan.shortvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.libuser.model.AppHotSort;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.databinding.ItemVideoPlayTagBinding;
import com.britevan.util.utils.CheckDoubleClick;

public class VideoPlayTagAdapter extends BaseAdapter<AppHotSort> {

    public VideoPlayTagAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoPlayTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video_play_tag, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns Vh.
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();
        vh.binding.setBean(mList.get(position));
        // The tap listener is replaced on each bind and reports the bound position and its item;
        // fast repeat taps are ignored, and with no listener set a tap does nothing.
        vh.binding.tvTag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemVideoPlayTagBinding binding;
        public Vh(ItemVideoPlayTagBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
