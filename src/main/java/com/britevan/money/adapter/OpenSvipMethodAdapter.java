/*
 * Shows payment methods for opening SVIP as a single-choice list, with the chosen row kept as an
 * index rather than in the items. The caller supplies the cash price and the coin amount through
 * the setters, and onBindViewHolder reads those fields each time it runs, so set them before the
 * rows are bound or refresh afterwards. A tap moves the selection and redraws every row. No
 * listener is called, so the caller reads getSelectIndex when it needs the chosen method.
 */
package com.britevan.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.utils.SpUtil;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.libuser.model.CfgPayWayDTO;
import com.britevan.money.R;
import com.britevan.money.databinding.ItemOpenSvipMethodBinding;

import java.util.List;

public class OpenSvipMethodAdapter extends BaseAdapter<CfgPayWayDTO> {

    /**
     * Index of the chosen row in the inherited list, or -1 when there is nothing to choose.
     */
    private int mSelectIndex = -1;
    private double coin;
    private double androidPrice;

    public OpenSvipMethodAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void setList(List<CfgPayWayDTO> list) {
        super.setList(list);
        // Replacing the list always selects the first entry, or clears the selection when the list
        // is empty, so an index from an older list is not carried over.
        if (list.size() > 0) {
            mSelectIndex = 0;
        } else {
            mSelectIndex = -1;
        }
    }

    public void setAndroidPrice(double androidPrice) {
        this.androidPrice = androidPrice;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOpenSvipMethodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_open_svip_method, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();
        // The check icon is set on every bind, in both branches, so a recycled row never keeps the
        // state of the row it showed before.
        if (mSelectIndex == position) {
            vh.binding.ivSelect.setImageResource(R.mipmap.icon_svip_method_select);
        } else {
            vh.binding.ivSelect.setImageResource(R.mipmap.icon_svip_method_unselect);
        }

        // Channels 1, 2 and 6 each get their own icon and the item's name, and show androidPrice
        // after a yuan sign, for example 30.0 prints as ¥30.0. Any other channel is shown as coin
        // payment, labelled with the coin unit from SpUtil and priced with coin, for example 300.0
        // followed by that unit.
        if (mList.get(position).payChannel == 1) {
            vh.binding.ivMethod.setImageResource(R.mipmap.icon_cash_ali);
            vh.binding.tvMethod.setText(mList.get(position).name);
            vh.binding.tvCoin.setText("¥" + androidPrice);
        } else if (mList.get(position).payChannel == 2) {
            vh.binding.ivMethod.setImageResource(R.mipmap.icon_cash_wx);
            vh.binding.tvMethod.setText(mList.get(position).name);
            vh.binding.tvCoin.setText("¥" + androidPrice);
        } else if (mList.get(position).payChannel == 6) {
            vh.binding.ivMethod.setImageResource(R.mipmap.icon_cash_bank);
            vh.binding.tvMethod.setText(mList.get(position).name);
            vh.binding.tvCoin.setText("¥" + androidPrice);
        } else {
            CoinUtil.setCoin(vh.binding.ivMethod);
            vh.binding.tvMethod.setText(SpUtil.getInstance().getCoinUnit() + "支付");
            vh.binding.tvCoin.setText(coin + SpUtil.getInstance().getCoinUnit());
        }

        vh.binding.layoutSvipMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the row that is already chosen is ignored. Otherwise
                // notifyDataSetChanged rebinds all rows so the old choice switches back to the
                // unselected icon.
                if (mSelectIndex == position) {
                    return;
                }
                mSelectIndex = position;
                notifyDataSetChanged();
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemOpenSvipMethodBinding binding;

        public Vh(ItemOpenSvipMethodBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }
    }

}
