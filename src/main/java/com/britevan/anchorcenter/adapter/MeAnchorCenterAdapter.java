/*
 * Builds the anchor-centre menu rows from SimpleImageUrlTextBean items, each with an icon, a name
 * and a trailing value. setData replaces the rows, and setStatusAdapter turns a state code and two
 * prices into display strings kept in fields. Both calls rebind every row, so the values appear
 * whichever order they come in. Taps are filtered through CheckDoubleClick and then passed to the
 * listener with the row's position and bean.
 */
package com.britevan.anchorcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;
import com.britevan.base.bean.SimpleImageUrlTextBean;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.utils.SpUtil;
import com.britevan.util.utils.CheckDoubleClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播中心菜单: icon and name of each item; the call state and the two call prices are shown at the
 * end of their items once setStatusAdapter has them.
 */
public class MeAnchorCenterAdapter extends RecyclerView.Adapter<MeAnchorCenterAdapter.Vh> {
    private final Context mContext;
    /**
     * The adapter keeps its own list and copies the caller's items into it, so later changes to
     * the list that was passed in are not seen.
     */
    private final List<SimpleImageUrlTextBean> mList = new ArrayList<>();
    private OnItemClickListener<SimpleImageUrlTextBean> mOnItemClickListener;
    /**
     * All three stay empty until setStatusAdapter runs, so the state and price rows start out
     * blank.
     */
    private String mState = "";
    private String mVoicePrice = "";
    private String mVideoPrice = "";

    public MeAnchorCenterAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<SimpleImageUrlTextBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<SimpleImageUrlTextBean> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * liveState is one of R.array.anchor_live_state_values, shown by its name; prices per minute.
     */
    public void setStatusAdapter(int liveState, double voiceCoin, double videoCoin) {
        // Reset first, so that a code not found in the values array shows as empty text instead of
        // the previous state.
        mState = "";
        int[] values = mContext.getResources().getIntArray(R.array.anchor_live_state_values);
        String[] names = mContext.getResources().getStringArray(R.array.anchor_live_state_names);
        // Each name is read at the matching index, so names needs at least as many entries as
        // values. If a code appears twice, the last match wins.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == liveState) {
                mState = names[i];
            }
        }
        // The cast drops the fraction, so 12.9 becomes "12", followed by the coin unit and "/分钟".
        mVoicePrice = (int) voiceCoin + SpUtil.getInstance().getCoinUnit() + "/分钟";
        mVideoPrice = (int) videoCoin + SpUtil.getInstance().getCoinUnit() + "/分钟";
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_anchor_center, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        final SimpleImageUrlTextBean bean = mList.get(position);
        holder.ivIcon.setImageResource(bean.src);
        holder.tvName.setText(bean.text);
        // Rows are matched by icon resource, not by position, so reordering the menu still puts
        // each value on the right item.
        if (bean.src == R.mipmap.icon_anchor_center_status) {
            holder.tvValue.setText(mState);
        } else if (bean.src == R.mipmap.icon_anchor_center_voice) {
            holder.tvValue.setText(mVoicePrice);
        } else if (bean.src == R.mipmap.icon_anchor_center_video) {
            holder.tvValue.setText(mVideoPrice);
        } else {
            // Cleared for every other row, because a recycled holder may still show a state or
            // price from an earlier bind.
            holder.tvValue.setText("");
        }
        final int index = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when CheckDoubleClick reports a fast repeat, so a quick double tap
                // reaches the listener only once.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(index, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvValue;

        Vh(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvName = itemView.findViewById(R.id.tvName);
            tvValue = itemView.findViewById(R.id.tvValue);
        }
    }
}
