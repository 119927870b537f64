/*
 * Binds a list of MeTopBean entries, each an icon and a label, into item_me_top rows and passes
 * row taps to the item listener inherited from BaseAdapter. Items come from mList, which the base
 * class holds. Each bind reads the item at its position to set the icon, the text and the click
 * handler.
 */
package com.britevan.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.me.R;
import com.britevan.me.bean.MeTopBean;
import com.britevan.me.databinding.ItemMeTopBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;

public class MeTopAdapter extends BaseAdapter<MeTopBean> {

    public MeTopAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemMeTopBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_me_top, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();

        // An item whose src is the account icon resource does not load that resource. CoinUtil
        // sets the icon view instead, and every other item has its src drawn by ImageLoader.
        if (mList.get(position).src == R.mipmap.icon_me_account) {
            CoinUtil.setCoin(vh.binding.ivIcon);
        } else {
            ImageLoader.display(mList.get(position).src, vh.binding.ivIcon);
        }
        vh.binding.tvText.setText(mList.get(position).text);

        vh.binding.layoutMeTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that CheckDoubleClick reports as a fast repeat are dropped before the
                // listener is called. If no listener is set, a tap does nothing.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }

            }
        });
    }


    public class Vh extends RecyclerView.ViewHolder {

        ItemMeTopBinding binding;

        public Vh(ItemMeTopBinding Binding) {
            super(Binding.getRoot());
            this.binding = Binding;
        }
    }
}
