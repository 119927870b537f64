/*
 * Shows a list of comments in a RecyclerView. onCreateViewHolder inflates the
 * item_dialog_trend_comment data-binding layout into a Vh. onBindViewHolder then fills that
 * holder's avatar, name, content and time views from the comment at the same position in mList,
 * the list BaseAdapter holds. The views are written by hand rather than through a binding
 * variable.
 */
package com.britevan.trend.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.busdynamiccircle.apicontroller.model.ApiVideoComment;
import com.britevan.trend.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.videocommon.databinding.ItemDialogTrendCommentBinding;

/**
 * The comments of one dynamic: avatar, name, text and time.
 */
public class TrendCommentAdapter extends BaseAdapter<ApiVideoComment> {

    public TrendCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDialogTrendCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_dialog_trend_comment, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        // Runs any pending data-binding work now, before the four views below are written
        // directly.
        vh.binding.executePendingBindings();
        ApiVideoComment item = mList.get(position);
        // The launcher icon is passed as both drawable fallbacks to ImageLoader.
        ImageLoader.display(item.avatar, vh.binding.ivCommentAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        vh.binding.tvCommentName.setText(item.userName);
        vh.binding.tvCommentContent.setText(item.content);
        vh.binding.tvCommentTime.setText(item.addtimeStr);
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the item's views without looking them up
     * again.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemDialogTrendCommentBinding binding;

        public Vh(ItemDialogTrendCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
