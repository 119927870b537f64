/*
 * Shows SVIP packages as a single-choice list, where the selected row gets a highlighted
 * background. The selection is an index into the inherited list. setList sets it to the first
 * package, and taps move it. A tap also reports the newly chosen package to the inherited
 * item-click listener when one is set.
 */
package com.britevan.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.libuser.model.AppSvipPackageVO;
import com.britevan.money.R;
import com.britevan.money.databinding.ItemOpenSvipMoneyBinding;

import java.util.List;

public class OpenSvipMoneyAdapter extends BaseAdapter<AppSvipPackageVO> {

    /**
     * Index of the chosen package in the inherited list, or -1 before a non-empty list arrives.
     */
    private int mSelectIndex = -1;

    public OpenSvipMoneyAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void setList(List<AppSvipPackageVO> list) {
        super.setList(list);
        // A non-empty list selects its first package; an empty list leaves the index as it was.
        if (list.size() > 0) {
            mSelectIndex = 0;
        }
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOpenSvipMoneyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_open_svip_money, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();
        // Both backgrounds are assigned explicitly so recycled rows lose a highlight that belonged
        // to another position.
        if (mSelectIndex == position) {
            vh.binding.layoutSvipMoney.setBackgroundResource(R.drawable.bg_opensvip_money_select);
        } else {
            vh.binding.layoutSvipMoney.setBackgroundResource(R.drawable.bg_opensvip_money);
        }
        // The day label is time followed directly by timeUnits, with no separator, and the price
        // label is androidPrice turned into text by joining it to an empty string.
        vh.binding.tvSvipDay.setText(mList.get(position).time + mList.get(position).timeUnits);
        vh.binding.tvSvipMoney.setText("" + mList.get(position).androidPrice);

        vh.binding.layoutSvipMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing the package that is already selected does nothing and fires no
                // callback. A new choice redraws all rows first, then passes the position and its
                // package to the listener.
                if (mSelectIndex == position) {
                    return;
                }
                mSelectIndex = position;
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, mList.get(mSelectIndex));
                }
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemOpenSvipMoneyBinding binding;

        public Vh(ItemOpenSvipMoneyBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }
    }

}
