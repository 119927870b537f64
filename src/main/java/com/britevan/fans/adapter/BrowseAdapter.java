/*
 * Renders each ApiUserBrowse record as a row showing a visitor and when they viewed, and turns
 * taps into navigation. onCreateViewHolder inflates item_browse through data binding into a Vh,
 * and onBindViewHolder fills it from the row at that position in the list inherited from
 * BaseAdapter. Tapping the row opens the home page route for that uid, and tapping the chat button
 * opens a chat with that uid and username. Both listeners return early when
 * CheckDoubleClick.isFastDoubleClick reports true.
 */
package com.britevan.fans.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.modelvo.ApiUserBrowse;
import com.britevan.commonview.utils.ChatUtils;
import com.britevan.commonview.utils.SexUtil;
import com.britevan.fans.R;
import com.britevan.fans.databinding.ItemBrowseBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DateUtil;

public class BrowseAdapter extends BaseAdapter<ApiUserBrowse> {

    public BrowseAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBrowseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_browse, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();
        // Hands the row to the layout as its viewModel; the sex icon, grade image and time below
        // are set in code rather than through that binding.
        vh.binding.setViewModel(mList.get(position));

        //性别
        vh.binding.ivSex.setImageResource(SexUtil.getInstance().getSexResource(mList.get(position).sex));

        // Role 1 shows the anchor grade image; any other role, such as 0 or 2, shows the user
        // grade image. The image view is reloaded on every bind, so a recycled row does not keep
        // the previous row's grade.
        if (mList.get(position).role == 1) {
            ImageLoader.display(mList.get(position).anchorGradeImg, vh.binding.ivGrade);
        } else {
            ImageLoader.display(mList.get(position).userGradeImg, vh.binding.ivGrade);
        }

        // Formats addTime to minute precision and appends a fixed suffix, so seconds never appear
        // in the row.
        vh.binding.tvTime.setText(new DateUtil(mList.get(position).addTime).getDateToFormat("yyyy-MM-dd HH:mm") + " 看过你");

        vh.binding.layoutBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                // The row is looked up at click time by the position captured at bind, and its uid
                // is sent as the anchor_id extra.
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", mList.get(position).uid).navigation();
            }
        });


        vh.binding.tvLiaoTa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                ChatUtils.goChatActivity(mList.get(position).uid, mList.get(position).username, true);
            }
        });

    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemBrowseBinding binding;

        public Vh(ItemBrowseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
