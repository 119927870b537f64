/*
 * Binds each withdrawal record to item_cash_record: the account name, the amount with the 飞票
 * suffix, the creation time and the status text.
 */
package com.britevan.money.adapter;

import com.britevan.libuser.model.CashRecordDTO;
import com.britevan.money.R;
import com.britevan.util.utils.NumberUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdrawal records: the account, the tickets, when, and how the request stands.
 */
public class CashRecordAdapter extends BaseQuickAdapter<CashRecordDTO, BaseViewHolder> {

    public CashRecordAdapter(List<CashRecordDTO> data) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        super(R.layout.item_cash_record, new ArrayList<>(data));
    }

    @Override
    protected void convert(BaseViewHolder holder, CashRecordDTO item) {
        holder.setText(R.id.tv_account, item.accountName);
        holder.setText(R.id.tv_votes, NumberUtil.format(item.delta) + "飞票");
        holder.setText(R.id.tv_time, item.createTime);
        // Status 0 and status 1 have their own text; every other value shows as 已拒绝.
        holder.setText(R.id.tv_status, item.status == 0 ? "审核中" : item.status == 1 ? "已到账" : "已拒绝");
    }
}
