/*
 * Lists GuardUserVO entries using the item_guard_ta_list layout. Every visible field comes from
 * the layout's data bindings, so binding a row only means passing it its item through setBean. The
 * adapter keeps no state of its own and handles no clicks.
 */
package com.britevan.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.money.R;
import com.britevan.money.databinding.ItemGuardTaListBinding;

public class GuardTaListAdapter extends BaseAdapter<GuardUserVO> {

    public GuardTaListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGuardTaListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_guard_ta_list, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rows fill their views from the bean alone, so the adapter sets no view directly.
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();
        vh.binding.setBean(mList.get(position));
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemGuardTaListBinding binding;

        public Vh(ItemGuardTaListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
