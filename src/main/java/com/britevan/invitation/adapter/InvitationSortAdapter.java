/*
 * Backs a RecyclerView of AppUserIncomeRankingDto entries shown as item_invitation_income rows.
 * Each row receives its DTO as the bean variable. The row then shows its rank either as a medal
 * image or as the tvSort view, chosen from serialNumber. The earned amount is written into
 * tvTotalAmount.
 */
package com.britevan.invitation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.model.AppUserIncomeRankingDto;
import com.britevan.invitation.R;
import com.britevan.invitation.databinding.ItemInvitationIncomeBinding;
import com.britevan.util.utils.StringUtil;

public class InvitationSortAdapter extends BaseAdapter<AppUserIncomeRankingDto> {

    public InvitationSortAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemInvitationIncomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_invitation_income, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh viewHolder = (Vh) holder;
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.setBean(mList.get(position));

        // For ranks 1, 2 and 3, ivSort shows a matching icon and tvSort is hidden. Every branch
        // sets both visibilities because a recycled row keeps whatever state its previous item
        // left. For example, a row reused from serialNumber 5 to serialNumber 2 must switch ivSort
        // back to visible.
        if(mList.get(position).serialNumber == 1){
            viewHolder.binding.ivSort.setVisibility(View.VISIBLE);
            viewHolder.binding.tvSort.setVisibility(View.GONE);
            viewHolder.binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_1);
        }else if(mList.get(position).serialNumber == 2){
            viewHolder.binding.ivSort.setVisibility(View.VISIBLE);
            viewHolder.binding.tvSort.setVisibility(View.GONE);
            viewHolder.binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_2);
        }else if(mList.get(position).serialNumber == 3){
            viewHolder.binding.ivSort.setVisibility(View.VISIBLE);
            viewHolder.binding.tvSort.setVisibility(View.GONE);
            viewHolder.binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_3);
        }else {
            viewHolder.binding.ivSort.setVisibility(View.GONE);
            viewHolder.binding.tvSort.setVisibility(View.VISIBLE);
        }

        // The amount goes through StringUtil.toTwo and is wrapped in fixed wording before and
        // after it. This runs for every rank.
        viewHolder.binding.tvTotalAmount.setText("获得"+ StringUtil.toTwo(mList.get(position).totalAmount)+"元" );
    }


    /**
     * onBindViewHolder casts every holder to this type. onCreateViewHolder creates only Vh, so the
     * cast holds.
     */
    class Vh extends RecyclerView.ViewHolder {
        ItemInvitationIncomeBinding binding;

        public Vh(ItemInvitationIncomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
