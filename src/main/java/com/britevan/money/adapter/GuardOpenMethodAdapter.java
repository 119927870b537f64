/*
 * Lets the user pick how to pay when opening a guard, keeping exactly one payment way selected
 * whenever the list is non-empty. The caller supplies the cash price and the coin price through
 * setters, then the list. setList selects the first entry. Each bind draws the row's icon, name
 * and price from its payChannel, and a tap moves the selection without notifying anyone, so the
 * caller reads getSelectIndex when the user pays.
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
import com.britevan.money.databinding.ItemGuardOpenMethodBinding;

import java.util.List;

/**
 * 开通守护支付方式Adapter
 */
public class GuardOpenMethodAdapter extends BaseAdapter<CfgPayWayDTO> {

    /**
     * The selection index starts at -1, and the prices start at 0 until their setters are called.
     */
    public GuardOpenMethodAdapter(Context context) {
        super(context);
    }

    /**
     * Index of the selected payment way, or -1 when the list is empty.
     */
    private int mSelectIndex = -1;
    /**
     * Price in coins, shown on rows that pay with coins.
     */
    private double coin;
    /**
     * Cash price, shown with a ¥ sign on Alipay, WeChat and bank rows.
     */
    private double androidPrice;

    /**
     * Calls size() on the list, so a null list throws. Any non-empty list resets the choice to its
     * first entry.
     */
    @Override
    public void setList(List<CfgPayWayDTO> list) {
        super.setList(list);
        if (list.size() > 0) {
            mSelectIndex = 0;
        } else {
            mSelectIndex = -1;
        }
    }

    /**
     * Neither price setter refreshes rows, so a price set after the list shows only on the next
     * bind.
     */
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
        ItemGuardOpenMethodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_guard_open_method, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();

        if (mSelectIndex == position) {
            vh.binding.ivSelect.setImageResource(R.mipmap.icon_guard_method_select);
        } else {
            vh.binding.ivSelect.setImageResource(R.mipmap.icon_guard_method_unselect);
        }

        // Channels 1, 2 and 6 are cash ways sharing androidPrice: with androidPrice 30.0 the row
        // shows "¥30.0".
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
            // Every other channel is the coin way; it uses the coin unit from SpUtil, so coin
            // 300.0 shows "300.0" followed by that unit.
            CoinUtil.setCoin(vh.binding.ivMethod);
            vh.binding.tvMethod.setText(SpUtil.getInstance().getCoinUnit() + "支付");
            vh.binding.tvCoin.setText(coin + SpUtil.getInstance().getCoinUnit());
        }

        // Tapping the selected row changes nothing, so once a row is selected the selection can
        // move but never becomes -1.
        vh.binding.layoutSvipMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectIndex != position) {
                    mSelectIndex = position;
                    notifyDataSetChanged();
                }
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemGuardOpenMethodBinding binding;

        public Vh(ItemGuardOpenMethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
