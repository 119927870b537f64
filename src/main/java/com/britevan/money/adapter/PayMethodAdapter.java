/*
 * Lists payment methods as data-bound rows and reports a tapped method to one OnBeanCallback. It
 * extends RecyclerView.Adapter directly and keeps its own copy of the list, made in the
 * constructor, so later changes to the caller's list do not appear. Each row's binding gets a
 * forwarding callback once, when the row is created, and that callback looks up the current
 * onBeanCallback at click time.
 */
package com.britevan.money.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.libuser.model.CfgPayWayDTO;
import com.britevan.money.R;
import com.britevan.money.databinding.ItemPayMethodBinding;
import com.britevan.util.listener.OnBeanCallback;

import java.util.ArrayList;
import java.util.List;

public class PayMethodAdapter extends RecyclerView.Adapter<PayMethodAdapter.ViewHolder> {

    private OnBeanCallback<CfgPayWayDTO> onBeanCallback;
    private List<CfgPayWayDTO> mList = new ArrayList<>();

    /**
     * Copies the items into mList instead of keeping a reference to the caller's list.
     */
    public PayMethodAdapter(List<CfgPayWayDTO> payList) {
        mList.clear();
        mList.addAll(payList);
    }

    public void setOnBeanCallback(OnBeanCallback<CfgPayWayDTO> onBeanCallback) {
        this.onBeanCallback = onBeanCallback;
    }

    @Override
    public PayMethodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPayMethodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pay_method, parent, false);
        // The forwarder reads onBeanCallback on each click, so setOnBeanCallback still works for
        // rows created earlier, and a tap before any callback is set is dropped.
        binding.setCallback(new OnBeanCallback<CfgPayWayDTO>() {
            @Override
            public void onClick(CfgPayWayDTO bean) {
                if (null != onBeanCallback) {
                    onBeanCallback.onClick(bean);
                }
            }
        });
        return new PayMethodAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PayMethodAdapter.ViewHolder holder, int position) {

        holder.binding.setBean(mList.get(position));
        // Binding the bean and flushing pending bindings right away updates the row before the
        // icon below is chosen, so a recycled row does not briefly show its old item.
        holder.binding.executePendingBindings();

        // Channels 1, 2 and 6 each pick their own icon; any other channel falls back to the
        // channel 1 icon.
        if (mList.get(position).payChannel == 1) {
            holder.binding.icon.setImageResource(R.mipmap.icon_cash_ali);
        } else if (mList.get(position).payChannel == 2) {
            holder.binding.icon.setImageResource(R.mipmap.icon_cash_wx);
        } else if (mList.get(position).payChannel == 6) {
            holder.binding.icon.setImageResource(R.mipmap.icon_cash_bank);
        } else {
            holder.binding.icon.setImageResource(R.mipmap.icon_cash_ali);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the copied list, and 0 if mList were null.
        return null == mList ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ItemPayMethodBinding binding;

        public ViewHolder(ItemPayMethodBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }
    }


}
