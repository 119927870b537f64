/*
 * Binds income types to item_profit_type rows. The selected value is final and has no setter, so
 * showing a different type as selected takes a new adapter.
 */
package app.module.money.adapter;

import com.britevan.libuser.model.ProfitClassics;
import com.britevan.money.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Income types to filter by; the one whose value is the current type is shown selected.
 */
public class ProfitTypeAdapter extends BaseQuickAdapter<ProfitClassics, BaseViewHolder> {
    private final int selectedValue;

    public ProfitTypeAdapter(List<ProfitClassics> data, int selectedValue) {
        super(R.layout.item_profit_type, new ArrayList<>(data));
        this.selectedValue = selectedValue;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProfitClassics item) {
        holder.setText(R.id.tv_name, item.getName());
        // Matching is by value, not by position: every item whose value equals selectedValue shows
        // selected, and if none matches, no row does.
        holder.getView(R.id.tv_name).setSelected(item.getValue() == selectedValue);
    }
}
