/*
 * Shows the report's picture files, with a null entry standing for the add tile. On bind, a file
 * is loaded with Glide and shows its delete mark, while null gets the placeholder and no mark. A
 * tap on the image goes to BaseAdapter's item listener with the item itself. A tap on the mark
 * goes to OnImageDeleteListener with the position. The adapter never removes items, so the delete
 * listener's owner must change the list and refresh it.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.home.R;
import com.britevan.home.databinding.ItemReportImageBinding;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * The report's pictures: each file with a delete mark, and a null item as the "add" tile. A tap
 * tells the listener the item (null for the tile); the mark tells the delete listener.
 */
public class ReportImageAdapter extends BaseAdapter<File> {
    /**
     * Optional; delete taps are dropped while it is null.
     */
    private OnImageDeleteListener mOnImageDeleteListener;

    public ReportImageAdapter(Context context) {
        super(context);
    }

    public void setOnImageDeleteListener(OnImageDeleteListener onImageDeleteListener) {
        mOnImageDeleteListener = onImageDeleteListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemReportImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_report_image, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        File file = mList.get(position);
        // A null item is the add tile: there is no image load, the placeholder is shown, and the
        // delete mark is hidden, so the tile cannot be deleted.
        if (file == null) {
            vh.binding.ivImage.setImageResource(R.drawable.home_ph_light);
            vh.binding.ivDelete.setVisibility(View.GONE);
        } else {
            // Glide is keyed to the ImageView, so a later load into the same recycled view
            // replaces this one.
            Glide.with(vh.binding.ivImage).load(file).into(vh.binding.ivImage);
            vh.binding.ivDelete.setVisibility(View.VISIBLE);
        }
        // Both listeners are set again on every bind, because each captures this bind's position.
        vh.binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The item is read from the list again at tap time, so the listener gets null
                    // when the add tile is tapped.
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
        vh.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnImageDeleteListener != null) {
                    // Only the position is passed; the listener must map it back to a file.
                    mOnImageDeleteListener.onDelete(position);
                }
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemReportImageBinding binding;

        public Vh(ItemReportImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnImageDeleteListener {
        void onDelete(int position);
    }
}
