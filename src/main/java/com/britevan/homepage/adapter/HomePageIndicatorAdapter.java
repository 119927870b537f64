/*
 * Draws one TextView per title in mList, styled by whether its position equals mSelectIndex.
 * setSelectIndex redraws every row so both the old and new selections update. Each row's click
 * forwards its bind-time position and title to the listener.
 */
package com.britevan.homepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.homepage.R;

/**
 * The profile page's tab titles in a row; the selected one is dark and bold. A tap tells the
 * listener the tab.
 */
public class HomePageIndicatorAdapter extends BaseAdapter<String> {
    /**
     * Starts at 0, so the first title is selected until told otherwise.
     */
    private int mSelectIndex;

    public HomePageIndicatorAdapter(Context context) {
        super(context);
    }

    public void setSelectIndex(int selectIndex) {
        mSelectIndex = selectIndex;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout's root must be a TextView, as onBindViewHolder casts itemView to one;
        // the empty subclass exists because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_page_indicator, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TextView tvIndicator = (TextView) holder.itemView;
        tvIndicator.setText(mList.get(position));
        tvIndicator.setTextColor(Color.parseColor(position == mSelectIndex ? "#333333" : "#999999"));
        tvIndicator.getPaint().setFakeBoldText(position == mSelectIndex);
        tvIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }
}
