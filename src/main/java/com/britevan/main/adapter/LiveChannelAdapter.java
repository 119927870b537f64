/*
 * Shows live channels as selectable labels and draws the channel whose id equals the public
 * channelId as selected. setData replaces the list and preselects its first channel. Tapping a
 * label stores that channel's id in channelId, passes the channel to the listener set by
 * setOnItemClickListener, and redraws every row so the old selection clears. setEnable and
 * setOnItemClickListener only store a value, so the change reaches rows bound after it.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.libuser.model.AppLiveChannel;
import com.britevan.main.R;
import com.britevan.main.databinding.TypeLableItemBinding;
import com.britevan.util.listener.OnBeanCallback;
import com.britevan.util.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveChannelAdapter extends RecyclerView.Adapter<LiveChannelAdapter.ViewHolder> {

    /**
     * Holds the adapter's own entries; the constructor and setData copy the caller's items into
     * it, so later changes to the caller's list do not show here.
     */
    private List<AppLiveChannel> mList = new ArrayList<>();

    Context mContext;
    private OnBeanCallback<AppLiveChannel> mCallBack;
    /**
     * Stays 0 after the constructor, which unlike setData preselects nothing, until setData, a tap
     * or outside code sets it.
     */
    public long channelId;
    boolean isEnable = true;
    /**
     * 构造函数，初始化数据
     */
    public LiveChannelAdapter(List<AppLiveChannel> mList) {

        this.mList.clear();

        if (mList != null) {
            this.mList.addAll(mList);
        }
    }

    public void setData(List<AppLiveChannel> mList) {
        this.mList.clear();
        if (mList != null) {
            this.mList.addAll(mList);
        }
        // Empty input keeps the previous selection; for example, ids 5, 7, 9 set channelId to 5.
        if (this.mList.size() > 0){
            channelId = this.mList.get(0).id;
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        mContext = parent.getContext();
        TypeLableItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.type_lable_item, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.binding.setBean(mList.get(position));
        holder.binding.executePendingBindings();
        holder.binding.typeLable.setEnabled(isEnable);

        // With ids 5, 7, 9 and channelId 7, only the middle label is drawn selected.
        if (mList.get(position).id == channelId) {
            holder.binding.typeLable.setSelected(true);
        } else {
            holder.binding.typeLable.setSelected(false);
        }

        // The tap callback is attached only if a listener is already set at bind time; rows bound
        // earlier get it on their next bind.
        if(mCallBack != null){
            holder.binding.setCallback(new OnBeanCallback<AppLiveChannel>() {
                @Override
                public void onClick(AppLiveChannel liveChannel) {
                    channelId = liveChannel.id;
                    mCallBack.onClick(liveChannel);
                    // A full refresh rebinds every row, so the previously selected label is
                    // cleared and the tapped one is selected.
                    notifyDataSetChanged();
                }
            });
        }

        // For titles containing ':' or ',' the label text becomes StringUtil.getChinese(title);
        // this runs after executePendingBindings, so it is the text the row ends up with.
        if(mList.get(position).title.contains(":") || mList.get(position).title.contains(",")){
            holder.binding.typeLable.setText(StringUtil.getChinese(mList.get(position).title));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 设置回调方法
     */
    public void setOnItemClickListener(OnBeanCallback<AppLiveChannel> callBack) {
        this.mCallBack = callBack;
    }

    /**
     * 自定义ViewHoder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TypeLableItemBinding binding;

        public ViewHolder(TypeLableItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
