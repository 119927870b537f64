/*
 * Lets the user pick a guard price option, keeping one option selected by position. setList
 * selects the first option when the list is non-empty. Each bind draws the selected or unselected
 * background, and a tap on a different option moves the selection, redraws every row and reports
 * the new choice to the base adapter's item-click listener.
 */
package com.britevan.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.model.GuardVO;
import com.britevan.money.R;
import com.britevan.money.databinding.ItemGuardOpenMoneyBinding;

import java.util.List;

/**
 * 开通守护金额选择
 */
public class GuardOpenMoneyAdapter extends BaseAdapter<GuardVO> {

    public GuardOpenMoneyAdapter(Context context) {
        super(context);
    }

    /**
     * Selected position; it stays -1 until a non-empty list arrives.
     */
    private int mSelectPosition = -1;

    /**
     * An empty list leaves the previous selection as it was, and a null list throws on size().
     */
    @Override
    public void setList(List<GuardVO> list) {
        super.setList(list);
        if (list.size() > 0) {
            mSelectPosition = 0;
        }
    }

    /**
     * The default choice of position 0 never reaches the item-click listener, because tapping an
     * already selected option does nothing. The caller reads it here instead.
     */
    public int getSelectPosition() {
        return mSelectPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGuardOpenMoneyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_guard_open_money, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();
        vh.binding.setBean(mList.get(position));

        if (mSelectPosition == position) {
            vh.binding.layoutGuardMoney.setBackgroundResource(R.drawable.icon_balance_select);
        } else {
            vh.binding.layoutGuardMoney.setBackgroundResource(R.drawable.icon_balance_unselect);
        }

        vh.binding.layoutGuardMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a change of option redraws rows and calls the listener: tapping 2 while 0
                // is selected reports 2, and tapping 2 again reports nothing.
                if (mSelectPosition != position) {
                    mSelectPosition = position;
                    notifyDataSetChanged();

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, mList.get(position));
                    }
                }
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemGuardOpenMoneyBinding binding;

        public Vh(ItemGuardOpenMoneyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
