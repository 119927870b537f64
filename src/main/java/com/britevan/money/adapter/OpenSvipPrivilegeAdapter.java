/*
 * Displays a read-only list of SVIP privileges. Each row shows the item's title and description,
 * plus an image loaded from privilegeImage through ImageLoader. The adapter keeps no selection and
 * handles no clicks, so its only state is the inherited item list.
 */
package com.britevan.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.modelvo.SvipPrivilegeConfigVO;
import com.britevan.money.R;
import com.britevan.money.databinding.ItemOpenSvipPrivilegeBinding;
import com.britevan.util.glide.ImageLoader;

public class OpenSvipPrivilegeAdapter extends BaseAdapter<SvipPrivilegeConfigVO> {

    public OpenSvipPrivilegeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOpenSvipPrivilegeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_open_svip_privilege, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();
        // Title and description are set straight on the views on every bind, so recycled rows
        // always show the current item's text.
        vh.binding.tvPrivilegeTitle.setText(mList.get(position).privilegeTitle);
        vh.binding.tvPrivilegeDescription.setText(mList.get(position).privilegeDescription);
        // The launcher icon is given for both resource arguments of ImageLoader.display, the
        // images it uses alongside the privilegeImage source.
        ImageLoader.display(mList.get(position).privilegeImage, vh.binding.ivPrivilege, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
    }

    /**
     * Keeps the inflated binding so each bind reaches the row's views without looking them up.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemOpenSvipPrivilegeBinding binding;

        public Vh(ItemOpenSvipPrivilegeBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }
    }

}
