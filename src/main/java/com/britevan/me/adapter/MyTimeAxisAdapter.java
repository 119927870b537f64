/*
 * Shows trend records as a timeline in item_my_time_axis rows. Each row gets the record bound to
 * its layout, a month/day label, an optional year header, and an avatar, tag and chat prompt
 * chosen by the record type. Whether a row shows the year header depends on comparing its year
 * with the row before it, so records of one year are expected to sit together in the list.
 * yearList maps each header year to the id of the record that showed it, and setList empties it
 * before new data arrives. Taps on the avatar and on the chat prompt open other screens keyed by
 * the record's fkId.
 */
package com.britevan.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.commonview.utils.ChatUtils;
import com.britevan.libuser.model.AppTrendsRecord;
import com.britevan.me.R;
import com.britevan.me.databinding.ItemMyTimeAxisBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Timeline of trend records. Only the first record of each year in list order shows the year header.
 */
public class MyTimeAxisAdapter extends BaseAdapter<AppTrendsRecord> {

    /**
     * Keyed by the four-digit year string. Each value is the id of the record that last displayed
     * that year's header during binding.
     */
    private Map<String, Long> yearList = new HashMap<>();

    public MyTimeAxisAdapter(Context context) {
        super(context);
    }

    /**
     * Owners are cleared when the list is replaced, so no id from the old data is kept.
     */
    @Override
    public void setList(List<AppTrendsRecord> list) {
        if (yearList != null) {
            yearList.clear();
        }
        super.setList(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemMyTimeAxisBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_my_time_axis, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();
        vh.binding.setBean(mList.get(position));

        String year = new DateUtil(mList.get(position).createTime).getDateToFormat("yyyy");
        // The first record of a year in list order owns the header, whatever order rows are bound in.
        String prevYear = position > 0
                ? new DateUtil(mList.get(position - 1).createTime).getDateToFormat("yyyy") : null;
        // For years 2024, 2024, 2023 at positions 0 to 2: position 0 has no previous row, so
        // prevYear is null and it shows 2024. Position 1 matches the row before it and hides its
        // header. Position 2 differs and shows 2023. The header is hidden explicitly in the else
        // branch because the view may be recycled from a header row.
        if (!year.equals(prevYear)) {
            yearList.put(year, mList.get(position).id);
            vh.binding.tvYear.setVisibility(View.VISIBLE);
            vh.binding.tvYear.setText(year + "年");
        } else {
            vh.binding.tvYear.setVisibility(View.GONE);
        }

        vh.binding.tvTime.setText(new DateUtil(mList.get(position).createTime).getDateToFormat("MM/dd"));
        // Types 1, 2, 6, 9, 10 and 21 load the avatar from source with no tag or chat prompt.
        // Types 3, 4, 5 and 22 also show a chat prompt text, and 7 and 8 show the tag. Types 20
        // and 23 use a fixed drawable instead of source. Every listed case sets both the ivTag and
        // tvChat visibility, so a recycled row does not keep the previous row's state.
        switch (mList.get(position).type) {
            case 1:
            case 2:
            case 6:
                ImageLoader.display(mList.get(position).source, vh.binding.ivAvatar);
                vh.binding.ivTag.setVisibility(View.GONE);
                vh.binding.tvChat.setVisibility(View.GONE);
                break;
            case 3:
                ImageLoader.display(mList.get(position).source, vh.binding.ivAvatar);
                vh.binding.ivTag.setVisibility(View.GONE);
                vh.binding.tvChat.setVisibility(View.VISIBLE);
                vh.binding.tvChat.setText("聊聊共同兴趣");
                break;
            case 4:
                ImageLoader.display(mList.get(position).source, vh.binding.ivAvatar);
                vh.binding.ivTag.setVisibility(View.GONE);
                vh.binding.tvChat.setVisibility(View.VISIBLE);
                vh.binding.tvChat.setText("问问Ta的近况");
                break;
            case 5:
                ImageLoader.display(mList.get(position).source, vh.binding.ivAvatar);
                vh.binding.ivTag.setVisibility(View.GONE);
                vh.binding.tvChat.setVisibility(View.VISIBLE);
                vh.binding.tvChat.setText("远离默默守护的好人卡");
                break;
            case 7:
            case 8:
                ImageLoader.display(mList.get(position).source, vh.binding.ivAvatar);
                vh.binding.ivTag.setVisibility(View.VISIBLE);
                vh.binding.tvChat.setVisibility(View.GONE);
                break;
            case 9:
            case 10:
                ImageLoader.display(mList.get(position).source, vh.binding.ivAvatar);
                vh.binding.ivTag.setVisibility(View.GONE);
                vh.binding.tvChat.setVisibility(View.GONE);
                break;
            case 20:
                vh.binding.ivAvatar.setImageResource(R.mipmap.icon__my_time_axis_anchor);
                vh.binding.ivTag.setVisibility(View.GONE);
                vh.binding.tvChat.setVisibility(View.GONE);
                break;
            case 21:
                ImageLoader.display(mList.get(position).source, vh.binding.ivAvatar);
                vh.binding.ivTag.setVisibility(View.GONE);
                vh.binding.tvChat.setVisibility(View.GONE);
                break;
            case 22:
                ImageLoader.display(mList.get(position).source, vh.binding.ivAvatar);
                vh.binding.ivTag.setVisibility(View.GONE);
                vh.binding.tvChat.setVisibility(View.VISIBLE);
                vh.binding.tvChat.setText("远离默默守护的好人卡");
                break;
            case 23: //提款
                vh.binding.ivAvatar.setImageResource(R.mipmap.icon__my_time_axis_withdrawal);
                vh.binding.ivTag.setVisibility(View.GONE);
                vh.binding.tvChat.setVisibility(View.GONE);
                break;
        }

        vh.binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Only types 3, 4, 5, 9, 10 and 22 react to an avatar tap, and only when fkId is
                // nonzero. The home page receives fkId as its anchor_id extra.
                switch (mList.get(position).type) {
                    case 3:
                    case 4:
                    case 5:
                    case 9:
                    case 10:
                    case 22:
                        if (mList.get(position).fkId != 0) {
                            ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                                    .withLong("anchor_id", mList.get(position).fkId).navigation();
                        }
                }
            }
        });

        vh.binding.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Tapping the prompt opens the chat with fkId whatever the row's type. Binding
                // makes the prompt visible for types 3, 4, 5 and 22.
                ChatUtils.goChatActivity(mList.get(position).fkId,"",true);
            }
        });

    }

    public class Vh extends RecyclerView.ViewHolder {

        ItemMyTimeAxisBinding binding;

        public Vh(ItemMyTimeAxisBinding Binding) {
            super(Binding.getRoot());
            this.binding = Binding;
        }
    }
}
