/*
 * Backs a RecyclerView list of UserInvitationVO records. onCreateViewHolder inflates
 * item_invitation_record through data binding and wraps it in a Vh. onBindViewHolder hands the
 * record at that position to the layout as its view model, then writes the record's createTime
 * into tvTime as a formatted date.
 */
package com.britevan.invitation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.model.UserInvitationVO;
import com.britevan.invitation.R;
import com.britevan.invitation.databinding.ItemInvitationRecordBinding;
import com.britevan.util.utils.DateUtil;

public class InvitationRecordAdapter extends BaseAdapter<UserInvitationVO> {

    public InvitationRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemInvitationRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_invitation_record, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh viewHolder = (Vh) holder;
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.setViewModel(mList.get(position));

        // The date is set by hand after setViewModel and formatted by DateUtil with the pattern
        // yyyy-MM-dd. mList is indexed again here, so position must still be a valid index into
        // the adapter's list.
        viewHolder.binding.tvTime.setText(new DateUtil(mList.get(position).createTime).getDateToFormat("yyyy-MM-dd"));

    }


    /**
     * onBindViewHolder casts every holder to Vh. The cast holds because onCreateViewHolder creates
     * only Vh instances.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemInvitationRecordBinding binding;

        public Vh(ItemInvitationRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
