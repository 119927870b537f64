/*
 * Shows the call-setting photo URLs, with an "add picture" placeholder for empty entries and for a
 * lone first entry. Image taps go to BaseAdapter's item listener with the position and raw entry,
 * and delete taps go to OnImageDeleteListener with the position. The adapter itself never changes
 * its list.
 */
package com.britevan.anchorcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.databinding.ItemCallSettingImageBinding;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;

/**
 * 主播中心呼叫设置上传照片
 */
public class CallSettingImageAdapter extends BaseAdapter<String> {

    /**
     * Optional; with none set, delete taps do nothing.
     */
    private OnImageDeleteListener onImageDeleteListener;

    public CallSettingImageAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCallSettingImageBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                , R.layout.item_call_setting_image, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();

        // How position 0 looks depends on list size. With one item it is always the placeholder,
        // whatever the entry holds. With two it shows the image but hides delete, and with three
        // or more it shows delete. For example, [url, ""] gives an image without delete, then a
        // placeholder.
        if(position == 0) {
            if(mList.size() == 1) {
                vh.binding.ivImage.setImageResource(R.mipmap.icon_call_setting_picture);
                vh.binding.ivImageDelete.setVisibility(View.GONE);
            } else if(mList.size() == 2){
                // Each URL has the same fixed query suffix appended before loading.
                ImageLoader.display(mList.get(position) + "?imageView2/5/w/360/h/360/q/90", vh.binding.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                vh.binding.ivImageDelete.setVisibility(View.GONE);
            } else {
                ImageLoader.display(mList.get(position) + "?imageView2/5/w/360/h/360/q/90", vh.binding.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                vh.binding.ivImageDelete.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other position shows the placeholder for a null or empty entry, and otherwise
            // the image with its delete button.
            if(TextUtils.isEmpty(mList.get(position))) {
                vh.binding.ivImage.setImageResource(R.mipmap.icon_call_setting_picture);
                vh.binding.ivImageDelete.setVisibility(View.GONE);
            } else {
                ImageLoader.display(mList.get(position) + "?imageView2/5/w/360/h/360/q/90", vh.binding.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                vh.binding.ivImageDelete.setVisibility(View.VISIBLE);
            }

        }


        // The placeholder is clickable too; the listener then gets the empty entry, or the lone
        // first entry when the list has one item.
        vh.binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    // position is the one captured at bind time.
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });

        vh.binding.ivImageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (onImageDeleteListener != null) {
                    onImageDeleteListener.onDelete(position);
                }
            }
        });

    }

    class Vh extends RecyclerView.ViewHolder {

        ItemCallSettingImageBinding binding;

        public Vh(ItemCallSettingImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnImageDeleteListener(OnImageDeleteListener ls) {
        this.onImageDeleteListener = ls;
    }

    /**
     * Gets only the position; removing the entry and refreshing is up to the implementer.
     */
    public interface OnImageDeleteListener {
        public void onDelete(int position);
    }

}
