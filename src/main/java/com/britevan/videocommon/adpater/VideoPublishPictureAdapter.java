/*
 * Binds a grid over a list that the caller owns. The caller edits the list and then calls notify.
 * showSelect picks between two modes: in the selection mode each cell shows its num badge, and in
 * the other mode each real picture shows a delete mark. Every tap goes to one listener as select,
 * delete or click, together with the bean and its position.
 */
package com.britevan.videocommon.adpater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.util.glide.ImageLoader;
import com.britevan.videocommon.R;
import com.britevan.videocommon.bean.PictureChooseBean;
import com.britevan.videocommon.databinding.ItemPictureChooseBinding;
import com.britevan.videocommon.listener.OnPictureChooseItemClickListener;

import java.util.List;

/**
 * A grid of pictures over the caller's own list, so the caller changes the list and notifies.
 * With showSelect each cell shows its place in the choice (the picture chooser); without it each
 * picture has a delete mark and a cell with an empty path is the "add" cell (the publish screens).
 */
public class VideoPublishPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, not a copy; null gives zero items.
     */
    private List<PictureChooseBean> mList;
    /**
     * The selection mode is the default until setShowSelect(false) is called.
     */
    private boolean showSelect = true;
    private OnPictureChooseItemClickListener<PictureChooseBean> onItemClickListener;

    public VideoPublishPictureAdapter(Context context, List<PictureChooseBean> list) {
        mList = list;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    public void setOnItemClickListener(OnPictureChooseItemClickListener<PictureChooseBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPictureChooseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_picture_choose, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();
        final PictureChooseBean bean = mList.get(position);
        // A null or empty path makes the cell the add cell, which shows a placeholder instead of
        // loading an image.
        boolean isAdd = TextUtils.isEmpty(bean.getPath());
        if (isAdd) {
            vh.binding.ivPicture.setImageResource(R.drawable.trend_ph_grey);
        } else {
            ImageLoader.display(bean.getPath(), vh.binding.ivPicture);
        }
        if (showSelect) {
            vh.binding.ivDelete.setVisibility(View.GONE);
            vh.binding.tvSelectNum.setVisibility(View.VISIBLE);
            // Example: num 3 shows "3" on the pink background, and num 0 shows blank text on the
            // grey background.
            vh.binding.tvSelectNum.setText(bean.num > 0 ? String.valueOf(bean.num) : "");
            vh.binding.tvSelectNum.setBackgroundResource(bean.num > 0 ? R.drawable.trend_ph_pink : R.drawable.trend_ph_grey);
        } else {
            vh.binding.tvSelectNum.setVisibility(View.GONE);
            // The add cell has nothing to delete, so its mark is hidden.
            vh.binding.ivDelete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        }
        // Captures bean and position at bind time, so the caller must notify after editing the
        // list or a click can report an outdated position.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so clicks made before a listener is set are ignored.
                if (onItemClickListener == null) {
                    return;
                }
                if (v.getId() == R.id.tvSelectNum) {
                    onItemClickListener.onItemSelect(bean, position);
                } else if (v.getId() == R.id.ivDelete) {
                    onItemClickListener.onItemDelete(bean, position);
                } else {
                    // Any other view, which here means ivPicture.
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        };
        vh.binding.ivPicture.setOnClickListener(clickListener);
        vh.binding.tvSelectNum.setOnClickListener(clickListener);
        vh.binding.ivDelete.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemPictureChooseBinding binding;

        public Vh(ItemPictureChooseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
