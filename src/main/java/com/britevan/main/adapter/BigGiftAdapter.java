/*
 * Shows gift pack rows in a RecyclerView, picking each row's icon, day tag and label from the
 * item's action string. onCreateViewHolder inflates a data-bound row and wraps it in Vh.
 * onBindViewHolder reads the item at that position from the inherited mList and sets the binding's
 * views directly.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.utils.SpUtil;
import com.britevan.busnobility.model.GiftPackVO;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.main.R;
import com.britevan.main.databinding.ItemBigGiftBinding;
import com.britevan.util.glide.ImageLoader;

public class BigGiftAdapter extends BaseAdapter<GiftPackVO> {

    public BigGiftAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemBigGiftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_big_gift, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        // Flushes any pending data-binding updates before the manual view setters below, so those
        // setters are applied last.
        vh.binding.executePendingBindings();
        // Four cases: "video" uses a fixed local icon, "car" shows the day tag, "gift" shows the
        // name with a count, and any other action is shown as a coin amount.
        if (mList.get(position).action.equals("video")) {
            ImageLoader.display(R.mipmap.icon_video_free_give, vh.binding.ivGift);
            vh.binding.ivDayTag.setVisibility(View.GONE);
            // The label is fixed text followed by "(*typeVal)", so typeVal 3 ends in "(*3)".
            vh.binding.tvPrice.setText("私密视频" + "(*" + mList.get(position).typeVal + ")");
        } else if (mList.get(position).action.equals("car")) {
            ImageLoader.display(mList.get(position).gifticon, vh.binding.ivGift);
            vh.binding.ivDayTag.setVisibility(View.VISIBLE);
            // Only this branch shows ivDayTag, and typeVal is the number of days, so name "X" with
            // typeVal 7 gives "X(7天)".
            vh.binding.tvPrice.setText(mList.get(position).name + "(" + mList.get(position).typeVal + "天)");
        } else if (mList.get(position).action.equals("gift")) {
            ImageLoader.display(mList.get(position).gifticon, vh.binding.ivGift);
            vh.binding.ivDayTag.setVisibility(View.GONE);
            vh.binding.tvPrice.setText(mList.get(position).name + "(*" + mList.get(position).typeVal + ")");
        } else {
            // Falls back to the coin image. The label is typeVal followed by the unit from SpUtil,
            // so 100 becomes "100" plus that unit.
            CoinUtil.setCoin(vh.binding.ivGift);
            vh.binding.ivDayTag.setVisibility(View.GONE);
            vh.binding.tvPrice.setText(mList.get(position).typeVal + SpUtil.getInstance().getCoinUnit());
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without lookups.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemBigGiftBinding binding;

        public Vh(ItemBigGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
