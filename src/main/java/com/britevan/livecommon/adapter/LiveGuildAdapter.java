/*
 * Shows a selectable list of guilds (AdminUser items) in a RecyclerView. One row is highlighted,
 * and for users whose stored role is 1, when the liveGuildShowAdd flag is on, each row also shows
 * its coin total and an apply button whose label follows the item's userState. The role is read
 * once from the saved "UserInfo" model in the constructor. setList puts the highlight on the first
 * row, and tapping a different row moves it, redraws every row and calls the base item-click
 * listener. Tapping the button calls OnLiveRoomGuildAddListener only when userState is neither 1
 * nor 2.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.libuser.model.AdminUser;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.ItemLiveGuildBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.StringUtil;

import java.util.List;

public class LiveGuildAdapter extends BaseAdapter<AdminUser> {

    /**
     * Position of the highlighted row; -1 means none, and it stays that way until setList receives
     * a non-empty list.
     */
    private int mSelectIndex = -1;
    private int role;

    public LiveGuildAdapter(Context context) {
        super(context);
        // If no saved user info exists, role keeps its default 0, so the coin and apply controls
        // are hidden on every row.
        ApiUserInfo apiUserInfo = SpUtil.getInstance().getModel("UserInfo",ApiUserInfo.class);
        if (apiUserInfo != null)
        {
            role=apiUserInfo.role;
        }

    }

    /**
     * Setting index 0 after the data is replaced highlights the first guild by default; for
     * example, a list of three guilds shows row 0 highlighted.
     */
    public void setList(List<AdminUser> list) {
        super.setList(list);
        if (list.size() > 0) {
            mSelectIndex = 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveGuildBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_live_guild, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates Vh.
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();

        if (!TextUtils.isEmpty(mList.get(position).logo)) {//显示工会头像
            ImageLoader.display(mList.get(position).logo, vh.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            vh.binding.ivAvatar.setImageResource(R.mipmap.ic_launcher);
        }

        vh.binding.tvName.setText(mList.get(position).name);//显示工会名称
        vh.binding.tvCoin.setText(StringUtil.toInteger(mList.get(position).coinTotal));//显示总映币

        // Both branches set the background, because a recycled row would otherwise keep the
        // highlight from an earlier position.
        if (mSelectIndex == position) {//显示选中哪个工会
            vh.binding.layoutItemGuild.setBackgroundResource(R.drawable.bg_live_family_select);
        } else {

            vh.binding.layoutItemGuild.setBackgroundColor(Color.parseColor("#00000000"));


        }


        //根据角色和配置，控制显示申请状态
        if (role == 1&&ConfigUtil.getBoolValue(R.bool.liveGuildShowAdd)) {
            // Every control is made visible here and hidden again in the else branch, since a
            // recycled row may still carry the other state.
            vh.binding.ivMoneyIcon.setVisibility(View.VISIBLE);
            CoinUtil.setCoin(vh.binding.ivMoneyIcon);
            vh.binding.tvCoin.setVisibility(View.VISIBLE);
            vh.binding.tvButton.setVisibility(View.VISIBLE);

            if (mList.get(position).userState == 2) {//显示已加入字样
                vh.binding.tvButton.setText("已加入");
                vh.binding.tvButton.setTextColor(Color.parseColor("#FF5EC6"));
                vh.binding.tvButton.setBackgroundResource(R.drawable.bg_live_room_guild_add_ed);
            }else if(mList.get(position).userState == 1){//显示申请中字样
                vh.binding.tvButton.setText("申请中");
                vh.binding.tvButton.setTextColor(Color.parseColor("#FFFFFF"));
                vh.binding.tvButton.setBackgroundResource(R.drawable.bg_live_room_guild_add_ing);
            }else {
                vh.binding.tvButton.setText("申请加入");
                vh.binding.tvButton.setTextColor(Color.parseColor("#FF5EC6"));
                vh.binding.tvButton.setBackgroundResource(R.drawable.bg_live_room_guild_add);
            }
        } else {
            vh.binding.ivMoneyIcon.setVisibility(View.GONE);
            vh.binding.tvCoin.setVisibility(View.GONE);
            vh.binding.tvButton.setVisibility(View.GONE);
        }


        vh.binding.layoutItemGuild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already highlighted does nothing and fires no callback.
                // Otherwise the full redraw clears the old highlight, and rebinding refreshes the
                // positions captured by these listeners.
                if (mSelectIndex != position) {
                    mSelectIndex = position;
                    notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, mList.get(position));
                    }
                }
            }
        });

        vh.binding.tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rapid repeat taps are dropped before any state check.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                //已加入或申请中时不再申请
                if (mList.get(position).userState != 2 && mList.get(position).userState != 1
                        && onLiveRoomGuildAddListener != null) {
                    // The callback carries no position or item; it only signals that an apply was
                    // requested from a row that is neither joined nor pending.
                    onLiveRoomGuildAddListener.onClick();
                }

            }
        });
    }


    public class Vh extends RecyclerView.ViewHolder {
        ItemLiveGuildBinding binding;

        public Vh(ItemLiveGuildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }




    /**
     * Stays null until the setter runs; while it is null, button taps do nothing.
     */
    private  OnLiveRoomGuildAddListener onLiveRoomGuildAddListener;


    public void setOnLiveRoomGuildAddListener(OnLiveRoomGuildAddListener onLiveRoomGuildAddListener){

        this.onLiveRoomGuildAddListener = onLiveRoomGuildAddListener;
    }


    public interface OnLiveRoomGuildAddListener{

        void onClick();

    }

}
