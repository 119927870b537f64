/*
 * Binds each ProfitDetail to an item_profit_detail row. The given list is copied, so the adapter's
 * data does not change when the caller's list does.
 */
package app.module.money.adapter;

import com.britevan.libuser.model.ProfitDetail;
import com.britevan.money.R;
import com.britevan.util.utils.NumberUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Income records: what the income was for, when, and the tickets it brought.
 */
public class ProfitDetailAdapter extends BaseQuickAdapter<ProfitDetail, BaseViewHolder> {

    public ProfitDetailAdapter(List<ProfitDetail> data) {
        super(R.layout.item_profit_detail, new ArrayList<>(data));
    }

    @Override
    protected void convert(BaseViewHolder holder, ProfitDetail item) {
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, item.getCreateTime());
        // Whatever formatMoney returns gets a leading plus sign, so an amount it renders as 12.5
        // shows as +12.5.
        holder.setText(R.id.tv_votes, "+" + NumberUtil.formatMoney(item.getAnchorVotes()));
    }
}
