/*
 * Binds live room entries (LiveRoomInfoVO) to rows of a RecyclerView, each row showing a
 * thumbnail, channel name, title, a count and a voice tag. onCreateViewHolder inflates the row
 * layout into a Vh that keeps its binding, and onBindViewHolder fills that binding from mList at
 * the given position. Tapping a row passes its position and item to the base class's item-click
 * listener, and rapid repeat taps are dropped.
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
import com.britevan.busfinance.modelvo.LiveRoomInfoVO;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.ItemLiveGuildRoomBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;

public class LiveGuildRoomAdapter extends BaseAdapter<LiveRoomInfoVO> {


    public LiveGuildRoomAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveGuildRoomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_live_guild_room, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();

        ImageLoader.display(mList.get(position).thumb, vh.binding.ivThumb);
        vh.binding.tvChannelName.setText(mList.get(position).channelName);
        vh.binding.tvTitle.setText(mList.get(position).title);
        // Concatenating with an empty string passes text to setText; a bare int would be read as a
        // string resource ID.
        vh.binding.tvNum.setText(""+mList.get(position).nums);
        // Both branches set visibility because a recycled row may still show the tag from a
        // previous room.
        if(mList.get(position).liveType==2){//语音直播间
            vh.binding.ivVoiceTag.setVisibility(View.VISIBLE);
        }else{
            vh.binding.ivVoiceTag.setVisibility(View.GONE);
        }

        vh.binding.layoutItemGuildRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    // The position passed here is the one captured when the row was bound.
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });


    }


    public class Vh extends RecyclerView.ViewHolder {
        ItemLiveGuildRoomBinding binding;

        public Vh(ItemLiveGuildRoomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
