/*
 * Shows a list of ApiUserBasicInfo entries, one row per user with the avatar image and user name.
 * A tap on a row passes its position and entry to the item click listener kept by BaseAdapter.
 * onCreateViewHolder inflates item_watch_number through data binding and wraps it in Vh.
 * onBindViewHolder then reads the entry at that position from the inherited mList and fills the
 * row.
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
import com.britevan.buscommon.model.ApiUserBasicInfo;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.ItemWatchNumberBinding;
import com.britevan.util.glide.ImageLoader;

/**
 * The viewers of a room: avatar and name; a tap gives the viewer to the listener.
 */
public class WatchNumberAdapter extends BaseAdapter<ApiUserBasicInfo> {

    public WatchNumberAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve against it, while attachToRoot
        // is false because RecyclerView attaches the row itself.
        ItemWatchNumberBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_watch_number, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns Vh.
        Vh vh = (Vh) holder;
        ImageLoader.display(mList.get(position).avatar, vh.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        vh.binding.tvName.setText(mList.get(position).userName);
        // Each bind sets a new listener, which replaces the one a recycled row had for its earlier
        // position.
        vh.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, a tap does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemWatchNumberBinding binding;

        public Vh(ItemWatchNumberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
