/*
 * RecyclerView adapter over BaseAdapter's mList of GuildListVO, using one item_family_list binding
 * per holder. Each bind sets the entry as viewModel, applies it immediately and then hands ivCoin
 * to CoinUtil.
 */
package com.britevan.ranking.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.modelvo.GuildListVO;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.ranking.R;
import com.britevan.ranking.databinding.ItemFamilyListBinding;

/**
 * 公会榜: the guilds after the top three, each with its rank, avatar, name and votes.
 */
public class RankFamilyAdapter extends BaseAdapter<GuildListVO> {

    public RankFamilyAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false for attachToRoot, since RecyclerView adds the row; parent gives the layout
        // parameters.
        ItemFamilyListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_family_list, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        // position must fall within mList.
        vh.binding.setViewModel(mList.get(position));
        // Binding right away keeps a reused row from briefly showing the old guild.
        vh.binding.executePendingBindings();
        // Repeated on every bind, recycled holders included.
        CoinUtil.setCoin(vh.binding.ivCoin);
    }

    /**
     * Wraps the binding so onBindViewHolder reaches its views without lookups.
     */
    class Vh extends RecyclerView.ViewHolder {
        ItemFamilyListBinding binding;

        public Vh(ItemFamilyListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
