/*
 * Shows recharge rules as a grid of coin packs with at most one pack selected, tracked by list
 * position. Each bind puts a strike-through on the tvMoney text, sets the coin image through
 * CoinUtil and picks the selected or unselected background. A tap toggles the selection, redraws
 * every row and then reports the tapped position and item to the base adapter's item-click
 * listener.
 */
package com.britevan.money.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.busnobility.model.RechargeRulesVO;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.money.R;
import com.britevan.money.databinding.ItemCoinBinding;

public class CoinAdapter extends BaseAdapter<RechargeRulesVO> {

    public CoinAdapter(Context context) {
        super(context);
    }

    /**
     * Selected position; -1 means nothing is selected.
     */
    private int mSelectPosition = -1;

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * Unlike the tap handler, this sets a position without toggling and refreshes every row at
     * once.
     */
    public void setSelectPosition(int pos) {
        mSelectPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    public CoinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCoinBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_coin, parent, false);
        return new CoinViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CoinViewHolder vh = (CoinViewHolder) holder;
        vh.binding.executePendingBindings();
        vh.binding.setBean(mList.get(position));

        vh.binding.tvMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        vh.binding.tvMoney.getPaint().setAntiAlias(true);//抗锯齿

        CoinUtil.setCoin(vh.binding.ivCoin);

        if (mSelectPosition == position) {
            vh.binding.layoutCoinContent.setBackgroundResource(R.drawable.icon_balance_select);
        } else {
            vh.binding.layoutCoinContent.setBackgroundResource(R.drawable.icon_balance_unselect);
        }

        vh.binding.layoutCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected pack again clears the selection to -1, yet the listener
                // still gets that position and item, so it has to read getSelectPosition to tell a
                // select from a clear.
                if (mSelectPosition == position) {
                    mSelectPosition = -1;
                } else {
                    mSelectPosition = position;
                }
                notifyDataSetChanged();

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    static class CoinViewHolder extends RecyclerView.ViewHolder {
        ItemCoinBinding binding;

        public CoinViewHolder(ItemCoinBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
