/*
 * Lists guard records for a RecyclerView, with one data-bound row per GuardUserVO held in the
 * inherited list. Each bind hands the record to the row's binding. A renew badge shows only on
 * overdue records that belong to the signed-in user. Tapping such a row opens the guard-opening
 * screen for that record's anchor through ARouter, and taps on other users' rows do nothing.
 */
package com.britevan.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.http.HttpClient;
import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.money.R;
import com.britevan.money.databinding.ItemMyGuardBinding;
import com.britevan.util.utils.CheckDoubleClick;

public class MyGuardAdapter extends BaseAdapter<GuardUserVO> {

    public MyGuardAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyGuardBinding binding  = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_guard, parent, false);
        return new MyGuardAdapter.Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyGuardAdapter.Vh vh = (MyGuardAdapter.Vh) holder;

        vh.binding.executePendingBindings();
        vh.binding.setBean(mList.get(position));

        // The badge needs both conditions, isOverdue equal to 1 and userId matching
        // HttpClient.getUid(); the else branch hides it again on recycled rows that showed it for
        // an earlier record.
        if (mList.get(position).isOverdue == 1 && mList.get(position).userId == HttpClient.getUid()) {
            vh.binding.ivGuardContinue.setVisibility(View.VISIBLE);
        } else {
            vh.binding.ivGuardContinue.setVisibility(View.GONE);
        }

        vh.binding.layoutMyGuard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that CheckDoubleClick reports as coming too soon after the last one is
                // ignored, so one quick double press opens the screen once.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Only the owner's own row navigates, passing that record's anchorId under the key
                // guardId.
                if(mList.get(position).userId == HttpClient.getUid()) {
                    //续费
                    ARouter.getInstance().build("/KlcMoney/GuardOpenActivity")
                            .withLong("guardId", mList.get(position).anchorId)
                            .navigation();
                }
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {

        /**
         * Kept so each bind reaches the row's views through the generated binding instead of
         * looking them up.
         */
        ItemMyGuardBinding binding;

        public Vh(ItemMyGuardBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }
    }

}
