/*
 * Lists AppHomeHallDTO rooms, binding each to item_recommend_live with the room as bean and a
 * click callback. Lists reach it through RefreshData or loadData, which replace or append through
 * BaseAdapter's setList and insertList on mList. A tap passes a double-click guard and then hands
 * the room and the adapter's context to LookRoomUtils.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.commonview.utils.LookRoomUtils;
import com.britevan.main.R;
import com.britevan.main.databinding.ItemRecommendLiveBinding;
import com.britevan.util.listener.OnBeanCallback;
import com.britevan.util.utils.CheckDoubleClick;

import java.util.List;

/**
 * 首页推荐 / 关注的直播间: a tap enters the room.
 */
public class MainRecommendAdapter extends BaseAdapter<AppHomeHallDTO> {

    public MainRecommendAdapter(Context context) {
        super(context);
    }

    /** The first page: replaces the rooms. */
    public void RefreshData(List<AppHomeHallDTO> list) {
        setList(list);
    }

    /** The next page: added after the rooms there are. */
    public void loadData(List<AppHomeHallDTO> list) {
        insertList(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecommendLiveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recommend_live, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        // mList is BaseAdapter's list, indexed by the adapter position.
        vh.binding.setBean(mList.get(position));
        // The bean comes back through the layout's click binding, so the callback itself holds no
        // row state.
        vh.binding.setCallback(new OnBeanCallback<AppHomeHallDTO>() {
            @Override
            public void onClick(AppHomeHallDTO bean) {
                //防重复点击
                if (CheckDoubleClick.isFastDoubleClick()) return;

                // Reached only when the tap was not a fast repeat; mContext is the adapter's
                // context, not the row's.
                LookRoomUtils.getInstance().getData(bean, mContext);
            }
        });
        // Applies the bindings now rather than on the next frame, so a recycled row never briefly
        // shows the previous room.
        vh.binding.executePendingBindings();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set variables without looking views up
     * again.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemRecommendLiveBinding binding;

        public Vh(ItemRecommendLiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
