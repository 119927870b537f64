/*
 * Lists the gifts in a first-recharge pack, one row per GiftPackVO. The action field chooses how a
 * row is filled: "video" uses a fixed local icon and name with a times unit, "car" loads the
 * gift's icon from its URL with a days unit, and any other action loads the icon with a bare
 * count. Rows are filled by hand instead of through a binding bean.
 */
package com.britevan.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.busnobility.model.GiftPackVO;
import com.britevan.money.R;
import com.britevan.money.databinding.ItemFirstRechargeBinding;
import com.britevan.util.glide.ImageLoader;

public class FirstRechargeAdapter extends BaseAdapter<GiftPackVO> {

    public FirstRechargeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFirstRechargeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_first_recharge, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();

        // The fixed label reads "free short video" and the count carries the unit 次 (times), so a
        // typeVal of 3 shows "x3次".
        if (mList.get(position).action.equals("video")) {
            vh.binding.ivGifIcon.setImageResource(R.mipmap.icon_first_recharge_video);
            vh.binding.tvGiftName.setText("免费短视频");
            vh.binding.tvGiftNum.setText("x" + mList.get(position).typeVal + "次");
        } else if (mList.get(position).action.equals("car")) {
            ImageLoader.display(mList.get(position).gifticon, vh.binding.ivGifIcon);
            vh.binding.tvGiftName.setText(mList.get(position).name);
            // The count carries the unit 天 (days), so a typeVal of 7 shows "x7天".
            vh.binding.tvGiftNum.setText("x" + mList.get(position).typeVal + "天");
        } else {
            ImageLoader.display(mList.get(position).gifticon, vh.binding.ivGifIcon);
            vh.binding.tvGiftName.setText(mList.get(position).name);
            // Any other action shows a bare count such as "x2" and no unit.
            vh.binding.tvGiftNum.setText("x" + mList.get(position).typeVal);
        }
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemFirstRechargeBinding binding;

        public Vh(ItemFirstRechargeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
