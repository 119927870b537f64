/*
 * Binds each RedPacketReceiveRecordVO of the base adapter's mList to a data-bound row showing the
 * receiver's avatar, name and received amount next to a coin icon. Rows set no click listener, so
 * taps do nothing.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.busliveplugin.modelvo.RedPacketReceiveRecordVO;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.ItemRedPacketReceiveRecordBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.StringUtil;

/**
 * Who took how much of a red envelope.
 */
public class RedPacketRecordAdapter extends BaseAdapter<RedPacketReceiveRecordVO> {

    public RedPacketRecordAdapter(Context context) {
        // The context is passed to the base adapter as is.
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView attaches the holder's
        // view itself.
        ItemRedPacketReceiveRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_red_packet_receive_record, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        ImageLoader.display(mList.get(position).userAvatar, vh.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        vh.binding.tvUserName.setText(mList.get(position).userName);
        // The received value is shown as formatted by StringUtil.toInteger.
        vh.binding.tvMyReceivedValue.setText(StringUtil.toInteger(mList.get(position).receivedValue));
        // The coin icon is set through CoinUtil on every bind, so each row shows the same coin
        // image.
        CoinUtil.setCoin(vh.binding.ivCoin);
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemRedPacketReceiveRecordBinding binding;

        /**
         * Keeps the binding so binds can reach the row's views without lookups.
         */
        public Vh(ItemRedPacketReceiveRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
