/*
 * Lists live-stream gifts from the inherited NobLiveGift list and tracks the tapped gift through
 * each item's checked flag and the last tapped position. onBindViewHolder binds the gift bean and
 * shows the checked state with a pulsing coin image. It shows a count only for backpack gifts and
 * sets the price. Tapping the radio button flips checked, redraws that row and passes the position
 * and gift to the inherited click listener. release clears the selection and empties the list.
 */
package com.britevan.commonview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.commonview.R;
import com.britevan.commonview.databinding.ItemLiveGiftBinding;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.libuser.model.NobLiveGift;
import com.britevan.util.utils.StringUtil;

public class LiveGiftAdapter extends BaseAdapter<NobLiveGift> {
    /**
     * Index of the most recently tapped gift; release unchecks the item at this index and then
     * sets it back to 0.
     */
    private int mCurrentPosition = 0;
    private ScaleAnimation mAnimation;

    public LiveGiftAdapter(Context context) {
        super(context);
        // One shared animation pulses between 90% and 110% scale around the view's centre, taking
        // 400 ms for each half and reversing forever. Every checked row starts this same instance.
        mAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.setDuration(400);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(Animation.INFINITE);
    }

    /**
     * 取消选中并清空列表
     */
    public void release() {
        // Does nothing on an empty list. Otherwise it unchecks the remembered item before emptying
        // the list and resetting the position.
        if (mList != null && mList.size() > 0) {
            mList.get(mCurrentPosition).checked = 0;
            notifyItemChanged(mCurrentPosition);
            if (mList != null) {
                mList.clear();
            }
            notifyDataSetChanged();
            mCurrentPosition = 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLiveGiftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_live_gift, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        final Vh viewHolder = (Vh) vh;
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.setBean(mList.get(position));

        // 设置金币图标
        CoinUtil.setCoin(viewHolder.binding.ivCoin);

        // 选择按钮状态
        if (mList.get(position).checked == 0) {
            viewHolder.binding.ivGiftCoin.clearAnimation();
            viewHolder.binding.radioButton.setChecked(false);
            viewHolder.binding.tvGiftNumber.setBackgroundResource(R.mipmap.icon_gift_package_num);
        } else {
            viewHolder.binding.ivGiftCoin.startAnimation(mAnimation);
            viewHolder.binding.radioButton.setChecked(true);
            viewHolder.binding.tvGiftNumber.setBackgroundResource(R.mipmap.icon_gift_package_num_select);
        }

        // 判断背包礼物
        if (mList.get(position).backid == -1 || mList.get(position).backid == 0 || mList.get(position).number <= 1) {
            viewHolder.binding.tvGiftNumber.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvGiftNumber.setVisibility(View.VISIBLE);
            viewHolder.binding.tvGiftNumber.setText(mList.get(position).number + "");
        }

        // 设置礼物价格
        viewHolder.binding.tvGiftPrice.setText(StringUtil.toInteger(mList.get(position).needcoin));

        // 点击事件
        viewHolder.binding.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // indexOf returns the first element equal to the tapped gift, which is this
                // position when the list holds no equal entries.
                mCurrentPosition = mList.indexOf(mList.get(position));
                // Only the tapped gift toggles; the checked flags on other gifts are left
                // unchanged.
                if (mList.get(position).checked == 0)
                    mList.get(position).checked = 1;
                else
                    mList.get(position).checked = 0;
                notifyItemChanged(mCurrentPosition);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mCurrentPosition, mList.get(position));
                }
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemLiveGiftBinding binding;

        public Vh(ItemLiveGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
