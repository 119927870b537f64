/*
 * Shows a list of goods rows, each with an image, a name, a price and a delete mark. setData
 * replaces the whole list with a copy and redraws every row. A tap on any delete mark calls the
 * single listener, which is not told which row was tapped.
 */
package com.britevan.videocommon.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.busshop.model.ShopGoodsDTO;
import com.britevan.util.glide.ImageLoader;
import com.britevan.videocommon.R;
import com.britevan.videocommon.databinding.ItemShopChooseLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods chosen for a short video, each with a delete mark that tells the listener.
 */
public class ShopChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so the item count is 0 until setData is called.
     */
    private List<ShopGoodsDTO> mList = new ArrayList<>();
    private deleteCallBack listener;

    public void setData(List<ShopGoodsDTO> list) {
        // Copying means later changes to the caller's list do not show until setData is called
        // again; list must not be null.
        mList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setListener(deleteCallBack listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemShopChooseLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_shop_choose_layout, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        // Flushes the binding before the views are set by hand below.
        vh.binding.executePendingBindings();
        ShopGoodsDTO bean = mList.get(position);
        ImageLoader.display(bean.goodsImg, vh.binding.ivGoods);
        vh.binding.tvGoodsName.setText(bean.goodsName);
        // Concatenating with an empty string always makes a String, so setText takes a
        // CharSequence and never treats the price as a resource id.
        vh.binding.tvGoodsPrice.setText("" + bean.goodsPrice);
        vh.binding.ivGoodsDelete.setVisibility(View.VISIBLE);
        vh.binding.ivGoodsDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional and is read at click time, so it can be set after rows
                // are bound.
                if (listener != null) {
                    listener.onDelete();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface deleteCallBack {
        void onDelete();
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemShopChooseLayoutBinding binding;

        public Vh(ItemShopChooseLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
