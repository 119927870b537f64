/*
 * Shows InformationBean rows for the edit-profile lists, one row per list entry, using
 * item_edit_information. Each bind writes the name, value and hint into the row. It also attaches
 * a click listener that hands this row's position and bean to the listener, if one is set.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.home.R;
import com.britevan.home.bean.InformationBean;
import com.britevan.home.databinding.ItemEditInformationBinding;

/**
 * Rows of the edit-profile lists: label, then the value, or the hint while it is empty. A tap
 * tells the listener the row.
 */
public class EditInformationAdapter extends BaseAdapter<InformationBean> {

    public EditInformationAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemEditInformationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_edit_information, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        // Every field is written on each bind, so a recycled row never keeps a previous bean's
        // text.
        InformationBean bean = mList.get(position);
        vh.binding.tvName.setText(bean.name);
        vh.binding.tvValue.setText(bean.value);
        // A TextView shows its hint only while its text is empty, so a bean with a null or empty
        // value shows the hint.
        vh.binding.tvValue.setHint(bean.hint);
        vh.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The bean is looked up again at click time. position is the one captured at
                    // bind time, which stays correct only as long as list changes cause the rows
                    // to be rebound.
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemEditInformationBinding binding;

        public Vh(ItemEditInformationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
