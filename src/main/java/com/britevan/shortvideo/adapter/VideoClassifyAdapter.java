/*
 * Holds its own ApiShortVideoDto list and binds each entry into item_video_classify by handing the
 * bean and the click callback to the binding, then shows or hides the blurred veil itself.
 * setData, addData and clearData change the list and redraw every cell. setZanComment edits one
 * bean in place and redraws only that cell. Clicks are handled by each cell's binding, not by the
 * adapter.
 */
package com.britevan.shortvideo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.event.VideoZanEvent;
import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.databinding.ItemVideoClassifyBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.listener.OnBeanCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of short videos: cover, author and likes; locked videos (private, not paid) under a
 * blurred veil. The list is the adapter's own, so setData copies what it is given.
 */
public class VideoClassifyAdapter extends RecyclerView.Adapter<VideoClassifyAdapter.Vh> {

    /**
     * Never reassigned, so a reference taken from getData stays valid across setData and
     * clearData.
     */
    private List<ApiShortVideoDto> mList = new ArrayList<>();
    private OnBeanCallback<ApiShortVideoDto> onItemClickListener;

    /**
     * Clears before copying, so the caller's list is never kept. Passing null makes addAll throw
     * after the old items are already gone.
     */
    public void setData(List<ApiShortVideoDto> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items but still refreshes every cell, not only the new range.
     */
    public void addData(List<ApiShortVideoDto> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. Changes made through it reach the screen only after a
     * notify call.
     */
    public List<ApiShortVideoDto> getData() {
        return mList;
    }

    public void setOnItemClickListener(OnBeanCallback<ApiShortVideoDto> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A like (isZanComment 1) or comment (2) changed in the player: the video at the event's
     * position takes the new counts.
     */
    public void setZanComment(VideoZanEvent event) {
        // The event's position must still index mList, or get throws IndexOutOfBoundsException.
        // Any isZanComment other than 1 or 2 changes no field but still redraws the cell.
        ApiShortVideoDto bean = mList.get(event.getPosition());
        if (event.getIsZanComment() == 1) {
            bean.likes = event.getZanNumber();
            bean.isLike = event.getIsLike();
        } else if (event.getIsZanComment() == 2) {
            bean.comments = event.getCommentNumber();
        }
        notifyItemChanged(event.getPosition());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoClassifyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video_classify, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        ApiShortVideoDto bean = mList.get(position);
        holder.binding.setBean(bean);
        holder.binding.setCallback(onItemClickListener);
        //私密内容未支付时显示模糊蒙层
        if (bean.isPrivate == 1 && bean.isPay == 0) {
            holder.binding.ivImagesShadow.setVisibility(View.VISIBLE);
            ImageLoader.displayBlur(bean.thumb, holder.binding.ivImagesShadow);
        } else {
            holder.binding.ivImagesShadow.setVisibility(View.GONE);
        }
    }

    public class Vh extends RecyclerView.ViewHolder {
        public ItemVideoClassifyBinding binding;

        public Vh(ItemVideoClassifyBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
