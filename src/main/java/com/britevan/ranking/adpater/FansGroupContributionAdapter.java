/*
 * RecyclerView adapter over BaseAdapter's mList of RanksDto. It inflates one
 * item_fans_group_contribution row per holder through data binding and gives each row its entry as
 * the bean variable. It then applies CoinUtil to the row's coin icon.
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
import com.britevan.ranking.databinding.ItemFansGroupContributionBinding;

/**
 * 粉丝贡献榜: the fans after the top three, each with its rank, avatar, name and contribution.
 */
public class FansGroupContributionAdapter extends BaseAdapter<RanksDto> {

    public FansGroupContributionAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout parameters.
        ItemFansGroupContributionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fans_group_contribution, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        // position must be within mList, which BaseAdapter holds.
        vh.binding.setBean(mList.get(position));
        // Applies the bean at once rather than on the next frame, so a recycled row doesn't
        // briefly show the previous entry.
        vh.binding.executePendingBindings();
        // Runs on every bind, recycled rows included.
        CoinUtil.setCoin(vh.binding.ivCoin);
    }

    /**
     * Keeps the binding so that binds reach ivCoin and the bean without a findViewById lookup.
     */
    class Vh extends RecyclerView.ViewHolder {
        ItemFansGroupContributionBinding binding;

        public Vh(ItemFansGroupContributionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
