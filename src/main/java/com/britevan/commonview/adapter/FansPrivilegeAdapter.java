/*
 * Shows a fixed list of three fan-club privilege cards with no backing data. getItemCount always
 * reports three, and onBindViewHolder picks the background, title, caption and icon from the
 * position alone. To change the number of cards, getItemCount and the switch cases must be changed
 * together.
 */
package com.britevan.commonview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.commonview.R;
import com.britevan.commonview.databinding.FansPrivilegeItmeBinding;

/**
 * 粉丝团特权介绍列表
 */
public class FansPrivilegeAdapter extends RecyclerView.Adapter<FansPrivilegeAdapter.FansPrivilegeViewHolder> {
    @NonNull
    @Override
    public FansPrivilegeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FansPrivilegeItmeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fans_privilege_itme, parent, false);
        return new FansPrivilegeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FansPrivilegeViewHolder holder, int position) {
        // Each position maps to one card: 0 is pink with the entrance-badge icon, 1 is blue with
        // the chat icon, and 2 is yellow with the message icon. Any other position leaves the
        // recycled view as it was.
        switch (position) {
            case 0:
                holder.binding.llBg.setBackgroundResource(R.drawable.bg_round_gradual_pink);
                holder.binding.tvTitle.setText("粉丝团专属进场标识");
                holder.binding.ivContent.setText("入团即可开启");
                holder.binding.ivIcon.setImageResource(R.mipmap.icon_fans_sign);
                break;
            case 1:
                holder.binding.llBg.setBackgroundResource(R.drawable.bg_round_gradual_blue);
                holder.binding.tvTitle.setText("粉丝团专属弹幕");
                holder.binding.ivContent.setText("主播一眼看到 即时互动");
                holder.binding.ivIcon.setImageResource(R.mipmap.icon_fans_chat);
                break;
            case 2:
                holder.binding.llBg.setBackgroundResource(R.drawable.bg_round_gradual_yellow);
                holder.binding.tvTitle.setText("粉丝团专属群");
                holder.binding.ivContent.setText("直播结束继续畅聊");
                holder.binding.ivIcon.setImageResource(R.mipmap.icon_fans_message);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Must match the positions handled in onBindViewHolder, which are 0 to 2.
        return 3;
    }

    /**
     * Holds the inflated binding so onBindViewHolder can set the card views directly.
     */
    public class FansPrivilegeViewHolder extends RecyclerView.ViewHolder {
        FansPrivilegeItmeBinding binding;

        public FansPrivilegeViewHolder(FansPrivilegeItmeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
