/*
 * Lists the people who can receive a gift, taken from the inherited SendGiftPeopleBean list. Each
 * person has a selected flag that drives how the row looks. setList marks the first person
 * selected, selectAll marks everyone, and tapping a row flips that person's flag. Each of these
 * changes redraws the whole list.
 */
package com.britevan.commonview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.commonview.R;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.databinding.ItemGiftPersonLayoutBinding;
import com.britevan.util.glide.ImageLoader;

import java.util.List;

public class LiveGiftPersonAdapter extends BaseAdapter<SendGiftPeopleBean> {

    public LiveGiftPersonAdapter(Context context) {
        super(context);
    }

    @Override
    public void setList(List<SendGiftPeopleBean> list) {
        super.setList(list);
        if (mList.size() > 0) {
            mList.get(0).selected = 1;
            notifyDataSetChanged();
        }
    }

    /**
     * 选择全部礼物送出人信息
     */
    public void selectAll() {
        // Sets every flag to 1 rather than toggling, so repeated calls leave everyone selected.
        for (SendGiftPeopleBean bean : mList)
            bean.selected = 1;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGiftPersonLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_gift_person_layout, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        Vh viewHolder = (Vh) vh;
        viewHolder.binding.executePendingBindings();

        ImageLoader.display(mList.get(position).headImage, viewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        viewHolder.binding.tvName.setText(mList.get(position).name);
        // Selected rows get a pink avatar border and white text on the selected background. Other
        // rows get a white border and dark grey text on the unselected background.
        if (mList.get(position).selected == 1) {
            viewHolder.binding.ivAvatar.setBorderColor(Color.parseColor("#FF5EC6"));
            viewHolder.binding.tvName.setBackgroundResource(R.drawable.bg_gift_person_select);
            viewHolder.binding.tvName.setTextColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.binding.ivAvatar.setBorderColor(Color.parseColor("#ffffff"));
            viewHolder.binding.tvName.setBackgroundResource(R.drawable.bg_gift_person_select_un);
            viewHolder.binding.tvName.setTextColor(Color.parseColor("#333333"));
        }

        viewHolder.binding.layoutPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With one person or none, the tap is ignored, so a single entry keeps the
                // selection that setList gave it.
                if (mList.size() > 1) {
                    if (mList.get(position).selected == 1)
                        mList.get(position).selected = 0;
                    else
                        mList.get(position).selected = 1;
                    notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Holds the inflated row binding that onBindViewHolder uses to set the avatar, name and click
     * target.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemGiftPersonLayoutBinding binding;

        public Vh(ItemGiftPersonLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
