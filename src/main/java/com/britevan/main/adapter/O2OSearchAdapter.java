/*
 * Displays text chips from SimpleTextBean items. Text size depends on name length, and the
 * background is selected or normal according to each item's isChecked flag. A tap passes the item
 * to the listener set by setOnItemClickListener; the adapter never changes isChecked itself. A
 * change to isChecked is drawn only after it is made on the list from getData and followed by a
 * refresh.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.bean.SimpleTextBean;
import com.britevan.main.R;
import com.britevan.util.listener.OnBeanCallback;

import java.util.ArrayList;
import java.util.List;

public class O2OSearchAdapter extends RecyclerView.Adapter {

    private List<SimpleTextBean> mList = new ArrayList<>();
    /**
     * Captured in onCreateViewHolder, which runs before any holder is bound, and used in
     * onBindViewHolder to load background drawables.
     */
    Context mContext;
    OnBeanCallback<SimpleTextBean> onBeanCallback;

    /**
     * Appends to the existing items; refreshData below replaces them instead.
     */
    public void addData(List<SimpleTextBean> datas) {
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    public void refreshData(List<SimpleTextBean> datas) {
        mList.clear();
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so edits made through it appear after the next notify
     * call.
     */
    public List<SimpleTextBean> getData() {
        return mList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new CityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_o2o_search, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CityViewHolder cityHolder = (CityViewHolder) holder;
        cityHolder.tvName.setText(mList.get(position).name);

        // Names longer than 5 characters get 10sp; all others, including null or empty names, get
        // 12sp. For example, "Shanghai" (8 characters) gets 10sp and "Rome" gets 12sp.
        if (!TextUtils.isEmpty(mList.get(position).name) && mList.get(position).name.length() > 5) {
            cityHolder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            cityHolder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        if (mList.get(position).isChecked) {
            cityHolder.tvName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_city_selected));
        } else {
            cityHolder.tvName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_city_normal));
        }

        cityHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Expects a listener to have been set earlier through setOnItemClickListener; it
                // receives the item at the position captured when the row was bound.
                onBeanCallback.onClick(mList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class CityViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;

        public CityViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }

    }


    /**
     * 设置回调方法
     */
    public void setOnItemClickListener(OnBeanCallback<SimpleTextBean> callBack) {
        this.onBeanCallback = callBack;
    }
}
