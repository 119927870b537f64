/*
 * Lists CityBean names in a RecyclerView and reports a tapped city through an OnBeanCallback, with
 * each CityViewHolder binding its own row through setData.
 */
package com.britevan.commonview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.commonview.R;
import com.britevan.commonview.bean.CityBean;
import com.britevan.util.listener.OnBeanCallback;

import java.util.ArrayList;
import java.util.List;

public class CityItemAdapter extends RecyclerView.Adapter {

    private List<CityBean> mList = new ArrayList<>();

    /**
     * Keeps the caller's list reference rather than copying it, so a null list would fail in
     * getItemCount.
     */
    public CityItemAdapter(List<CityBean> data) {
        mList = data;
    }

    /**
     * Swaps the reference and redraws every row. The caller still owns the list, so later edits to
     * it show only after a notify.
     */
    public void setData(List<CityBean> data) {
        mList = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort_city, parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityViewHolder cityViewHolder = (CityViewHolder) holder;
        cityViewHolder.setData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    OnBeanCallback<CityBean> onBeanCallback;
    public void setOnItemClickListener(OnBeanCallback<CityBean> onBeanCallback) {
        this.onBeanCallback = onBeanCallback;
    }

    class CityViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;


        public CityViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_city_name);

        }

        void setData(CityBean bean) {
            tvName.setText(bean.name);

            // A fresh listener is set on every bind, so recycled rows report their current bean.
            // onBeanCallback is read at tap time, so it may be set after binding but must not be
            // null when a tap happens.
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBeanCallback.onClick(bean);
                }
            });
        }
    }
}
