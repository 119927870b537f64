/*
 * Lists EditAnchorItemBean rows through the data-bound item_edit_anchor layout and reports a tap
 * on a row's layout to BaseAdapter's item listener with the row's position and bean.
 */
package com.britevan.anchorcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.bean.EditAnchorItemBean;
import com.britevan.anchorcenter.databinding.ItemEditAnchorBinding;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.util.utils.CheckDoubleClick;

public class EditAnchorItemAdapter extends BaseAdapter<EditAnchorItemBean> {

    public EditAnchorItemAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemEditAnchorBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                , R.layout.item_edit_anchor, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        // Pending bindings are flushed before setBean, so the new bean is applied by the binding's
        // scheduled rebind.
        vh.binding.executePendingBindings();
        vh.binding.setBean(mList.get(position));

        vh.binding.layoutItemEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped so one gesture reports a single click.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The listener is optional; with none set, taps are ignored. The position is the
                // one captured when the row was bound.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    /**
     * Keeps the binding so rows can be rebound without view lookups.
     */
    public class Vh extends RecyclerView.ViewHolder {

        ItemEditAnchorBinding binding;

        public Vh(ItemEditAnchorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
