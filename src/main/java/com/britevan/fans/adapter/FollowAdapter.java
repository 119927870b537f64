/*
 * Renders each ApiUserAtten record as a row with sex and grade images, and routes taps to the
 * user's home page, live room or chat. Binding follows the same steps as FansAdapter but has no
 * status button; a chat button opens a conversation instead. The voiceOrLiveIv icon enters the
 * room when the row has a positive roomId and otherwise opens the home page for the uid. All three
 * listeners return early when CheckDoubleClick.isFastDoubleClick reports true and read the row by
 * the position captured at bind.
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
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.commonview.utils.ChatUtils;
import com.britevan.commonview.utils.LookRoomUtils;
import com.britevan.commonview.utils.SexUtil;
import com.britevan.fans.R;
import com.britevan.fans.databinding.ItemFollowBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;

public class FollowAdapter extends BaseAdapter<ApiUserAtten> {

    public FollowAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFollowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_follow, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();
        vh.binding.setViewModel(mList.get(position));

        //性别
        vh.binding.ivSex.setImageResource(SexUtil.getInstance().getSexResource(mList.get(position).sex));

        // Role 1 selects the anchor grade image and any other value the user grade image; the
        // image is set on every bind so a recycled row is overwritten.
        if (mList.get(position).role == 1) {
            ImageLoader.display(mList.get(position).anchorGradeImg, vh.binding.ivGrade);
        }else {
            ImageLoader.display(mList.get(position).userGradeImg, vh.binding.ivGrade);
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

                // A roomId of 0 or below, for example 0, opens the home page with the uid as
                // anchor_id instead of entering a room.
                if (mList.get(position).roomId > 0) { //房间id
                    AppHomeHallDTO bean = new AppHomeHallDTO();
                    bean.liveType = mList.get(position).liveType;
                    bean.roomId = mList.get(position).roomId;
                    LookRoomUtils.getInstance().getData(bean, mContext);
                } else {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", mList.get(position).uid).navigation();
                }
            }
        });

        vh.binding.tvLiaoTa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                // Passes the row's uid and username with a fixed true flag.
                ChatUtils.goChatActivity(mList.get(position).uid, mList.get(position).username, true);
            }
        });

    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemFollowBinding binding;

        public Vh(ItemFollowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
