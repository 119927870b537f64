/*
 * Lists TaskDto items, inflating one data-bound item_anchor_task layout per row and giving each
 * row's TaskDto to its binding as the bean; the list itself is BaseAdapter's mList.
 */
package com.britevan.anchorcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.databinding.ItemAnchorTaskBinding;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.model.TaskDto;

/**
 * 主播任务列表
 */
public class AnchorTaskAdapter extends BaseAdapter<TaskDto> {

    public AnchorTaskAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAnchorTaskBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                , R.layout.item_anchor_task, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        // Pending bindings are flushed before setBean here, so the bean set below is applied by
        // the binding's own scheduled rebind.
        vh.binding.executePendingBindings();
        vh.binding.setBean(mList.get(position));
    }

    /**
     * Keeps the binding so onBindViewHolder can set the bean without looking up views.
     */
    public class Vh extends RecyclerView.ViewHolder {

        ItemAnchorTaskBinding binding;

        public Vh(ItemAnchorTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
