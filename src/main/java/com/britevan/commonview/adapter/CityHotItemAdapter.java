/*
 * Shows city names from one list of SimpleTextBean as tappable items. addData appends and
 * refreshData replaces the list. Each bind sizes the text by name length, picks a selected or
 * normal background from isChecked, and forwards taps to the registered OnBeanCallback.
 */
package com.britevan.commonview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.bean.SimpleTextBean;
import com.britevan.commonview.R;
import com.britevan.util.listener.OnBeanCallback;

import java.util.ArrayList;
import java.util.List;

public class CityHotItemAdapter extends RecyclerView.Adapter {

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder to load backgrounds, which relies on
     * a holder being created before it is bound.
     */
    Context mContext;
    private List<SimpleTextBean> mList = new ArrayList<>();

    public void addData(List<SimpleTextBean> datas) {
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the same list instance, so passing in the list returned by getData would
     * leave the adapter empty.
     */
    public void refreshData(List<SimpleTextBean> datas) {
        mList.clear();
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, and changes made to it show only after the next
     * notify call.
     */
    public List<SimpleTextBean> getData() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new CityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_city, parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        CityViewHolder cityViewHolder = (CityViewHolder) holder;

        cityViewHolder.tvName.setText(mList.get(position).name);
        // Names longer than five characters drop to 10sp. A six-character name gets 10sp, while a
        // five-character, empty or null name keeps 12sp.
        if (!TextUtils.isEmpty(mList.get(position).name) && mList.get(position).name.length() > 5) {
            cityViewHolder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            cityViewHolder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        if (mList.get(position).isChecked) {
            cityViewHolder.tvName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_city_selected));
        } else {
            cityViewHolder.tvName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_city_normal));
        }

        cityViewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time. The listener is used without a null
                // check, so setOnItemClickListener must be called before any tap.
                onBeanCallback.onClick(mList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    OnBeanCallback<SimpleTextBean> onBeanCallback;
    public void setOnItemClickListener(OnBeanCallback<SimpleTextBean> onBeanCallback) {
        this.onBeanCallback = onBeanCallback;
    }

    class CityViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;


        public CityViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
