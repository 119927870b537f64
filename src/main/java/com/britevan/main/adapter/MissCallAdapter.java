/*
 * Shows unanswered one-to-one call records. A tap starts a video call (kind 1) back to the other
 * party of that record, and CheckDoubleClick drops fast repeated taps.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.http.HttpClient;
import com.britevan.commonview.utils.OOOLiveCallUtils;
import com.britevan.libuser.model.OOOLiveRoomNoAnswerDto;
import com.britevan.main.R;
import com.britevan.main.databinding.ItemMissCallBinding;
import com.britevan.util.listener.OnBeanCallback;
import com.britevan.util.utils.CheckDoubleClick;

public class MissCallAdapter extends BaseAdapter<OOOLiveRoomNoAnswerDto> {

    public MissCallAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMissCallBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_miss_call, parent, false);
        RecyclerView.ViewHolder holder = new MissCallAdapter.Vh(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MissCallAdapter.Vh vh = (MissCallAdapter.Vh) holder;
        vh.binding.setBean(mList.get(position));
        vh.binding.executePendingBindings();

        vh.binding.setCallback(new OnBeanCallback<OOOLiveRoomNoAnswerDto>() {
            @Override
            public void onClick(OOOLiveRoomNoAnswerDto type) {
                //防重复点击
                if (CheckDoubleClick.isFastDoubleClick()) return;

                // Picks the party who is not the logged-in user. With current uid 100, a record
                // with uid 300 calls 300, while a record with uid 100 and audienceId 200 calls
                // 200.
                long toUid = mList.get(position).uid != HttpClient.getUid() ? mList.get(position).uid : mList.get(position).audienceId;
                OOOLiveCallUtils.getInstance().OneToOneCall(mContext, toUid, 1);

            }

        });
    }


    public class Vh extends RecyclerView.ViewHolder {

        ItemMissCallBinding binding;

        public Vh(ItemMissCallBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
