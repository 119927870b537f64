/*
 * Lets the user toggle evaluation labels on and off, keeping the chosen label ids in mSelectIds,
 * and getSelectIds joins those ids into one comma-separated string. Each tap adds or removes one
 * id and redraws the whole list so every label's selected state matches the set.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.entity.AppTabInfo;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.ItemOne2oneEvaluateLabelBinding;
import com.britevan.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class One2OneEvaluateLabelAdapter extends BaseAdapter<AppTabInfo> {

    /**
     * Ids are kept in the order they were tapped, and getSelectIds keeps that order.
     */
    private List<Long> mSelectIds = new ArrayList<>();

    public One2OneEvaluateLabelAdapter(Context context) {
        super(context);
    }

    /**
     * For selected ids [3, 7] the loop builds "3,7," and the last character is cut off to give
     * "3,7"; with nothing selected an empty string is returned.
     */
    public String getSelectIds() {
        if (mSelectIds.size() > 0) {
            StringBuilder mStringBuilder = new StringBuilder();
            for (Long id : mSelectIds) {
                mStringBuilder.append(id.longValue());
                mStringBuilder.append(",");
            }
            String ids = mStringBuilder.toString();
            ids = ids.substring(0, ids.length() - 1);
            return ids;
        }
        return "";
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOne2oneEvaluateLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_one2one_evaluate_label, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder mHolder, int position) {
        Vh holder = (Vh) mHolder;
        holder.binding.executePendingBindings();
        holder.binding.tvName.setText(mList.get(position).name);
        // The selected flag comes only from mSelectIds, so recycled views always show the current
        // selection.
        holder.binding.tvName.setSelected(mSelectIds.contains(mList.get(position).id));
        holder.binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSelectIds.contains(mList.get(position).id)) {
                    // Long.valueOf makes remove take the id as an element to remove, not as a list
                    // index.
                    mSelectIds.remove(Long.valueOf(mList.get(position).id));
                    notifyDataSetChanged();
                } else {
                    // Adding is refused only when more than three ids are already chosen, so up to
                    // four labels can be selected.
                    if(mSelectIds.size()>3){
                        ToastUtil.show("不能再添加了");
                        return;
                    }
                    mSelectIds.add(mList.get(position).id);
                    notifyDataSetChanged();
                }
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemOne2oneEvaluateLabelBinding binding;

        public Vh(@NonNull ItemOne2oneEvaluateLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
