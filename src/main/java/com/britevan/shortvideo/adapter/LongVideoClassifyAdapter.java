/*
 * Binds each AppLongVideoClassifyDTO from the inherited mList to one cell showing its
 * classifyName, using mContext and mOnItemClickListener from BaseAdapter as well. The only shared
 * state is selectIndex. Each bind compares the cell's position with it to set the selected look. A
 * tap on a non-ad cell writes it through setSelectIndex, which redraws every cell, and then calls
 * the listener.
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
import com.britevan.commonview.utils.WebUtil;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.databinding.ItemLongVideoClassifyBinding;
import com.britevan.shortvideo.modeldo.AppLongVideoClassifyDTO;
import com.britevan.util.utils.CheckDoubleClick;

/**
 * The sub-categories of a long-video category, one cell each; the selected one is highlighted.
 * A tap selects it and tells the listener, except for an ad cell (isAds 1), which opens its page.
 */
public class LongVideoClassifyAdapter extends BaseAdapter<AppLongVideoClassifyDTO> {

    /**
     * Index of the highlighted cell. Starting at 0 highlights the first cell before any tap. There
     * is no bounds check, so a value past the end of the list leaves every cell unselected.
     */
    private int selectIndex = 0;

    public LongVideoClassifyAdapter(Context context) {
        super(context);
    }

    /**
     * Redraws the whole list because both the old and the new selected cell must change their
     * state.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLongVideoClassifyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_long_video_classify, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        vh.binding.tvClassifyName.setText(mList.get(position).classifyName);
        vh.binding.tvClassifyName.setSelected(position == selectIndex);
        vh.binding.tvClassifyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when CheckDoubleClick reports a repeat tap, so a quick double tap
                // neither opens the page twice nor calls the listener twice.
                if (CheckDoubleClick.isFastDoubleClick()) return;

                // Ad cells never become selected and never reach the listener.
                if (mList.get(position).isAds == 1) {
                    WebUtil.goWeb(mContext, mList.get(position).adsUrl);
                    return;
                }
                // Selection is updated before the listener runs. A null listener only skips the
                // callback.
                setSelectIndex(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemLongVideoClassifyBinding binding;

        public Vh(ItemLongVideoClassifyBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
