/*
 * Shows ApiUserIndexNode items as item_setting rows through data binding. Each row's binding
 * receives the adapter's item callback and uses its node as the view model.
 */
package com.britevan.me.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.buscommon.modeldo.ApiUserIndexNode;
import com.britevan.me.R;
import com.britevan.me.databinding.ItemSettingBinding;
import com.britevan.util.listener.OnBeanCallback;

import java.util.ArrayList;
import java.util.List;

public class SetListAdapter extends RecyclerView.Adapter {

    private List<ApiUserIndexNode> mList = new ArrayList<>();

    /**
     * The given list is kept by reference, not copied. It must not be null, since getItemCount
     * calls size on it.
     */
    public SetListAdapter(List<ApiUserIndexNode> list) {
        mList = list;
    }

    public void setData(List<ApiUserIndexNode> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public class SetListViewHolder extends RecyclerView.ViewHolder {

        ItemSettingBinding binding;

        public SetListViewHolder(ItemSettingBinding v) {
            super(v.getRoot());
            binding = v;
            // The callback is read only once, when the holder is created, so setOnItemCallBack
            // must run before rows are first created. Holders built earlier keep the old value,
            // which may be null.
            binding.setCallback(mCallBack);
        }

        public void setData(ApiUserIndexNode item) {
            binding.setViewModel(item);
            // Pending bindings run at once, so the row shows the new node before it is measured
            // and drawn rather than on the next frame.
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemSettingBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_setting, parent, false);
        return new SetListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SetListViewHolder) holder).setData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    OnBeanCallback<ApiUserIndexNode> mCallBack;

    public void setOnItemCallBack(OnBeanCallback<ApiUserIndexNode> callBack) {
        mCallBack = callBack;
    }
}
