/*
 * Shows round member avatars in a RecyclerView, one per image string. getFansGroupList copies the
 * strings into the adapter's own list and redraws. onCreateViewHolder builds each avatar view in
 * code, and onBindViewHolder loads the string at its position into that view.
 */
package com.britevan.commonview.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.commonview.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.DpUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝团成员头像
 */
public class FansGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * The adapter owns this copy, so later edits to the caller's list stay unseen until the next
     * getFansGroupList.
     */
    private final List<String> mList = new ArrayList<>();

    public FansGroupAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces all entries; a null argument leaves the list empty.
     */
    public void getFansGroupList(List<String> avatars) {
        mList.clear();
        if (avatars != null) {
            mList.addAll(avatars);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is built in code: a 30dp circle with a 1dp white border, cropped to fill.
        RoundedImageView imageView = new RoundedImageView(mContext);
        imageView.setOval(true);
        imageView.setBorderWidth((float) DpUtil.dp2px(1));
        imageView.setBorderColor(0xffffffff);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = DpUtil.dp2px(30);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageLoader.display(mList.get(position), (ImageView) holder.itemView, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
