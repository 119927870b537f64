/*
 * Backs a RecyclerView of AppUserIncomeRankingDto entries shown as item_invitation_roll rows. Each
 * row gets its DTO as the layout's bean variable. tvContent is then filled with one line of text
 * combining the invitation count and the amount earned.
 */
package com.britevan.invitation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.model.AppUserIncomeRankingDto;
import com.britevan.invitation.R;
import com.britevan.invitation.databinding.ItemInvitationRollBinding;
import com.britevan.util.utils.StringUtil;

public class InvitationRollAdapter extends BaseAdapter<AppUserIncomeRankingDto> {

    public InvitationRollAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemInvitationRollBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_invitation_roll, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh viewHolder = (Vh) holder;
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.setBean(mList.get(position));

        // The text is plain concatenation of fixed wording, numberOfInvitations and totalAmount
        // passed through StringUtil.toTwo. With numberOfInvitations 3, the count part reads 3
        // between the fixed words.
        viewHolder.binding.tvContent.setText("成功邀请"+mList.get(position).numberOfInvitations+"位好友 / 获得¥"+ StringUtil.toTwo(mList.get(position).totalAmount));

    }


    /**
     * Holds the row binding for onBindViewHolder, which casts every holder to this type.
     * onCreateViewHolder creates nothing else, so the cast holds.
     */
    class Vh extends RecyclerView.ViewHolder {
        ItemInvitationRollBinding binding;

        public Vh(ItemInvitationRollBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
