/*
 * Binds exchange rules to item_exchange_rule rows and keeps a single selected index. Changing that
 * index redraws every row, so only the row at that adapter position shows selected.
 */
package app.core.money.adapter;

import com.britevan.base.utils.SpUtil;
import com.britevan.finance.entity.TicketExchangeRule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.core.money.R;

/**
 * The ticket-to-coin exchange rules; one is selected (the first, until another is chosen).
 */
public class ExchangeRuleAdapter extends BaseQuickAdapter<TicketExchangeRule, BaseViewHolder> {
    private int selectedPosition = 0;

    public ExchangeRuleAdapter(List<TicketExchangeRule> data) {
        // The given list is copied, so later changes to the caller's list do not reach the
        // adapter.
        super(R.layout.item_exchange_rule, new ArrayList<>(data));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is redrawn because the old row must lose its selected state as well; a
        // position outside the data leaves no row selected.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TicketExchangeRule item) {
        holder.setText(R.id.tv_coin, item.coinNum + SpUtil.getInstance().getCoinUnit());
        holder.setText(R.id.tv_ticket, item.ticketNum + "飞票");
        holder.itemView.setSelected(holder.getAdapterPosition() == selectedPosition);
    }
}
