/*
 * Renders each ApiUserAtten record as a row with a status button whose look depends on the row's
 * status. onBindViewHolder binds the row as the viewModel, sets the sex and grade images, styles
 * the status button and attaches three listeners. Row taps open the home page for the uid, the
 * voiceOrLiveIv icon enters the user's room or falls back to that home page, and status taps go to
 * the listener held by BaseAdapter. Each listener returns early when
 * CheckDoubleClick.isFastDoubleClick reports true.
 */
package com.britevan.fans.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.commonview.utils.LookRoomUtils;
import com.britevan.commonview.utils.SexUtil;
import com.britevan.fans.R;
import com.britevan.fans.databinding.ItemFansBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.TextViewUtil;

public class FansAdapter extends BaseAdapter<ApiUserAtten> {

    public FansAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFansBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fans, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();
        vh.binding.setViewModel(mList.get(position));

        //性别
        vh.binding.ivSex.setImageResource(SexUtil.getInstance().getSexResource(mList.get(position).sex));

        // Role 1 shows the anchor grade image; every other role value shows the user grade image.
        if (mList.get(position).role == 1) {
            ImageLoader.display(mList.get(position).anchorGradeImg, vh.binding.ivGrade);
        } else {
            ImageLoader.display(mList.get(position).userGradeImg, vh.binding.ivGrade);
        }

        // Status 0 gets the unfollowed style; any other value, such as 1 or 2, gets the followed
        // style. Both branches set background, text, color, gravity, padding and left drawable,
        // because a recycled holder keeps whatever the previous row set; leaving one of these out
        // of a branch would carry the other style into reused rows.
        if (mList.get(position).status == 0) {
            //未关注
            vh.binding.tvStatus.setBackgroundResource(R.drawable.bg_liao_ta);
            vh.binding.tvStatus.setText("关注");
            vh.binding.tvStatus.setTextColor(Color.parseColor("#FF5EC6"));

            // Keeps the text at the left, after 14dp of left padding and the add icon, instead of
            // centered as in the followed style.
            vh.binding.tvStatus.setGravity(Gravity.CENTER_VERTICAL);
            //设置padding值  左侧为14dp
            vh.binding.tvStatus.setPadding(DpUtil.dp2px(14), 0, 0, 0);

            TextViewUtil.setDrawableLeft(vh.binding.tvStatus, R.mipmap.icon_fans_add);
        } else {
            //已关注
            vh.binding.tvStatus.setBackgroundResource(R.drawable.bg_follow_yes);
            vh.binding.tvStatus.setText("已关注");
            vh.binding.tvStatus.setTextColor(Color.parseColor("#666666"));

            // Centered text with zero padding and no drawable undoes the unfollowed layout on a
            // reused holder.
            vh.binding.tvStatus.setGravity(Gravity.CENTER);
            //设置padding值
            vh.binding.tvStatus.setPadding(0, 0, 0, 0);

            TextViewUtil.setDrawableNull(vh.binding.tvStatus);
        }

        vh.binding.layoutBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", mList.get(position).uid).navigation();
            }
        });

        vh.binding.voiceOrLiveIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                // Only a roomId above 0 enters the room; a roomId of 0 or below falls back to the
                // home page. The DTO is given only liveType and roomId before being passed with
                // the context.
                if (mList.get(position).roomId > 0) {
                    AppHomeHallDTO bean = new AppHomeHallDTO();
                    bean.liveType = mList.get(position).liveType;
                    bean.roomId = mList.get(position).roomId;
                    LookRoomUtils.getInstance().getData(bean, mContext);
                } else {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", mList.get(position).uid).navigation();
                }
            }
        });

        vh.binding.tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                // The adapter never changes status itself; with no listener set the tap does
                // nothing, otherwise the callback receives the bound position and that row.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }

            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemFansBinding binding;

        public Vh(ItemFansBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
