/*
 * Binds each ApiShortVideoDto from the inherited mList into item_my_view by setting the bean and
 * the callback on the binding, which fills in the cover, likes and comments. The code then decides
 * whether the ivImagesShadow veil shows. One callback is shared by all cells and reaches them only
 * through the binding.
 */
package com.britevan.shortvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.databinding.ItemMyViewBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.listener.OnBeanCallback;

/**
 * A user's short videos: cover, likes and comments; locked videos (private, not paid) under a
 * blurred veil. A tap hands the video to the callback.
 */
public class MyViewAdapter extends BaseAdapter<ApiShortVideoDto> {

    /**
     * May be null. setCallback does not notify the adapter, so cells bound earlier keep the old
     * callback until they are rebound.
     */
    private OnBeanCallback<ApiShortVideoDto> callback;

    public MyViewAdapter(Context context) {
        super(context);
    }

    public void setCallback(OnBeanCallback<ApiShortVideoDto> callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_view, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        ApiShortVideoDto bean = mList.get(position);
        vh.binding.setBean(bean);
        vh.binding.setCallback(callback);
        // Only isPrivate 1 together with isPay 0 gets the blurred thumb. For example, isPrivate 1
        // with isPay 1 shows the plain cell.
        if (bean.isPrivate == 1 && bean.isPay == 0) {
            vh.binding.ivImagesShadow.setVisibility(View.VISIBLE);
            ImageLoader.displayBlur(bean.thumb, vh.binding.ivImagesShadow);
        } else {
            // Hiding has to be explicit because holders are recycled. A holder that last showed a
            // locked video would otherwise keep its veil.
            vh.binding.ivImagesShadow.setVisibility(View.GONE);
        }
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemMyViewBinding binding;

        public Vh(ItemMyViewBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
