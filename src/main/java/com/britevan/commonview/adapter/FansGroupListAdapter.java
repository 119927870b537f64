/*
 * Fills a RecyclerView with fan-club ranking rows from the inherited list of RanksDto entries,
 * using one inflated data-binding layout per row. onCreateViewHolder wraps each binding in Vh, and
 * onBindViewHolder reads the entry at the given position to set the avatar, name, grade badge and
 * intimacy value.
 */
package com.britevan.commonview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.commonview.R;
import com.britevan.commonview.databinding.ItemFansGroupListLayoutBinding;
import com.britevan.libuser.model.RanksDto;
import com.britevan.util.glide.ImageLoader;

/**
 * 粉丝团详情列表
 */
public class FansGroupListAdapter extends BaseAdapter<RanksDto> {

    public FansGroupListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFansGroupListLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fans_group_list_layout, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        String avatar = mList.get(position).avatar;
        Vh viewHolder = (Vh) vh;
        // The launcher icon serves as both the placeholder and the fallback image when the avatar
        // cannot be shown.
        ImageLoader.display(avatar, viewHolder.binding.ivHead, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        viewHolder.binding.tvName.setText(mList.get(position).username);

        // Role 1 takes its grade badge from anchorGradeImg; any other role value uses
        // userGradeImg.
        if (mList.get(position).role == 1) {
            ImageLoader.display(mList.get(position).anchorGradeImg, viewHolder.binding.ivGrade);
        } else {
            ImageLoader.display(mList.get(position).userGradeImg, viewHolder.binding.ivGrade);
        }
        // Concatenating with an empty string passes delta to setText as text, so 25 is shown as
        // "25".
        viewHolder.binding.tvIntimate.setText("" + mList.get(position).delta);

    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views without looking
     * them up.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemFansGroupListLayoutBinding binding;

        public Vh(ItemFansGroupListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
