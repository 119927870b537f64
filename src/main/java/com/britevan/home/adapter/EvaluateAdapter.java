/*
 * Fills item_evaluate rows from AnchorCommentVO entries in mList, one comment per row, showing the
 * writer's avatar, name and text. Rows have no click handling. The list itself comes in through
 * the base adapter.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.model.AnchorCommentVO;
import com.britevan.home.R;
import com.britevan.home.databinding.ItemEvaluateBinding;
import com.britevan.util.glide.ImageLoader;

/**
 * Comments on a user: who wrote each (avatar, name) and what.
 */
public class EvaluateAdapter extends BaseAdapter<AnchorCommentVO> {

    public EvaluateAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemEvaluateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_evaluate, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        AnchorCommentVO bean = mList.get(position);
        // The launcher icon is passed as both extra image arguments to ImageLoader.display.
        ImageLoader.display(bean.avatar, vh.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        // Rows are recycled, so the avatar, name and text are all rewritten on every bind. A
        // reused row then shows only this comment's data.
        vh.binding.tvName.setText(bean.username);
        vh.binding.tvContent.setText(bean.content);
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemEvaluateBinding binding;

        public Vh(ItemEvaluateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
