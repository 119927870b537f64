/*
 * RecyclerView adapter that renders each RanksDto in BaseAdapter's mList as an
 * item_rank_contribution row. The entry is set as the row's viewModel and bound at once, then
 * CoinUtil is applied to the row's ivCoin.
 */
package com.britevan.ranking.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.R;
import com.britevan.ranking.databinding.ItemRankContributionBinding;

/**
 * 贡献榜: the rows after the top three, each with its rank, avatar, name and contribution.
 */
public class RankContributionAdapter extends BaseAdapter<RanksDto> {

    public RankContributionAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot stays false; RecyclerView attaches the view itself, and parent supplies the
        // layout parameters.
        ItemRankContributionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rank_contribution, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        // Reads mList at position, which must be a valid index into it.
        vh.binding.setViewModel(mList.get(position));
        // Executes immediately, so a recycled row never shows the earlier RanksDto for a frame.
        vh.binding.executePendingBindings();
        // Runs on each bind, so every row, recycled or new, goes through CoinUtil.
        CoinUtil.setCoin(vh.binding.ivCoin);
    }

    /**
     * Caches the binding so onBindViewHolder can reach its viewModel and ivCoin.
     */
    class Vh extends RecyclerView.ViewHolder {
        ItemRankContributionBinding binding;

        public Vh(ItemRankContributionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
