/*
 * Binds each RanksDto of the base adapter's mList to a ranked row. The place comes from the row's
 * position, followed by the avatar, the name and the delta value. A tap passes the position and
 * the same item to mOnItemClickListener if one is set.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.libuser.model.RanksDto;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.ItemUserContributionBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.StringUtil;

/**
 * The contribution list of a show: place, avatar, name and value; a tap gives the row to the
 * listener.
 */
public class UserContributionAdapter extends BaseAdapter<RanksDto> {

    public UserContributionAdapter(Context context) {
        // The context is passed to the base adapter as is.
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView attaches the holder's
        // view itself.
        ItemUserContributionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_user_contribution, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        // The item is read once, so the row's text and the click report the same entry.
        RanksDto item = mList.get(position);
        // The place is derived from the list order, not from the data: the first row shows 1 and
        // the fifth shows 5.
        vh.binding.tvSort.setText(String.valueOf(position + 1));
        ImageLoader.display(item.avatar, vh.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        vh.binding.tvName.setText(item.username);
        // The delta is shown as formatted by StringUtil.toInteger.
        vh.binding.tvValue.setText(StringUtil.toInteger(item.delta));
        // A new listener is set on every bind, so a recycled row reports the entry it now shows.
        vh.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, item);
                }
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemUserContributionBinding binding;

        /**
         * Keeps the binding so binds can reach the row's views without lookups.
         */
        public Vh(ItemUserContributionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
