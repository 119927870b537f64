/*
 * Shows LiveBean search results in a RecyclerView, holding its own list instead of extending
 * BaseAdapter. load replaces the rows and redraws the whole list, and getItemCount reports that
 * list's size. onBindViewHolder hands each bean to SearchViewHolder.setData, which binds it and
 * attaches a click listener, then sets the sex badge from sex and age. A tap enters the bean's
 * room when roomId is positive and otherwise opens that uid's home page.
 */
package com.britevan.fans.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.model.LiveBean;
import com.britevan.commonview.utils.LookRoomUtils;
import com.britevan.commonview.utils.SexUtil;
import com.britevan.fans.R;
import com.britevan.fans.databinding.ItemSearchBinding;
import com.britevan.util.utils.CheckDoubleClick;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    /**
     * Starts empty and is never reassigned, so getItemCount returns 0 until load is called.
     */
    private List<LiveBean> mList = new ArrayList<>();

    private Context mContext;

    public SearchAdapter(Context context) {
        mContext = context;
    }

    /**
     * The adapter keeps its own copy of the rows, not the caller's list instance. clear() empties
     * only that copy, so the caller's list is left untouched.
     */
    public void load(List<LiveBean> list) {
        // A null list makes addAll throw after clear has already emptied the rows.
        mList.clear();
        mList.addAll(list);
        // No per-item change is reported, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ItemSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search, viewGroup,false);
        return new SearchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int i) {
        holder.setData(mList.get(i));
        SexUtil.getInstance().setSex(mContext, holder.binding.layoutSex, mList.get(i).sex, mList.get(i).age);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        ItemSearchBinding binding;

        public SearchViewHolder(ItemSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setData(LiveBean bean) {
            // executePendingBindings applies the binding now instead of on the next frame, so a
            // recycled view shows the new bean at once rather than briefly showing the old one.
            binding.setViewModel(bean);
            binding.executePendingBindings();
            // The listener captures the bean itself, not an index, so a tap acts on the object
            // bound to this holder; each bind replaces the previous listener.
            binding.layoutSearchItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }

                    // A roomId of 0 or below, such as 0, opens the home page with the bean's uid
                    // as anchor_id.
                    if (bean.roomId > 0) { //房间id
                        AppHomeHallDTO appHomeHallDTO = new AppHomeHallDTO();
                        appHomeHallDTO.liveType = bean.liveType;
                        appHomeHallDTO.roomId = bean.roomId;
                        LookRoomUtils.getInstance().getData(appHomeHallDTO, mContext);
                    } else {
                        ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", bean.uid).navigation();

                    }
                }
            });
        }
    }

}
