/*
 * Shows TaskDto items through the item_user_task data-binding layout. Each holder keeps its
 * binding, and binding a row hands the task at that position in the inherited mList to the layout
 * as its bean.
 */
package com.britevan.anchorcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.databinding.ItemUserTaskBinding;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.model.TaskDto;

/**
 * 用户任务列表
 */
public class UserTaskAdapter extends BaseAdapter<TaskDto> {

    public UserTaskAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUserTaskBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                , R.layout.item_user_task, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        // Running the pending bindings now updates the row's views during this bind instead of on
        // the next frame. That way a recycled row does not briefly show the previous task.
        vh.binding.setBean(mList.get(position));
        vh.binding.executePendingBindings();
    }

    public class Vh extends RecyclerView.ViewHolder {

        ItemUserTaskBinding binding;

        public Vh(ItemUserTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
