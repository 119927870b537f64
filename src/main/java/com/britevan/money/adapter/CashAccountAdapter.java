/*
 * Shows the user's withdrawal accounts as swipeable rows and tracks at most one selected account
 * by its id. Each bind picks an icon from the account's type and a selected or unselected status
 * image by comparing the row's id with mSelectAccountId. Tapping the top layout toggles that id
 * and reports it through OnCashAccountListener.onSelect, while the edit and delete buttons pass
 * the row's position and item to onEdit and onDelete. The view holder tells WeSwipeHelper which
 * layout slides and how far.
 */
package com.britevan.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.we.swipe.helper.WeSwipeHelper;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.libuser.model.AppUsersCashAccount;
import com.britevan.money.R;
import com.britevan.money.databinding.ItemCashAccountBinding;
import com.britevan.util.utils.CheckDoubleClick;

public class CashAccountAdapter extends BaseAdapter<AppUsersCashAccount> {

    /**
     * Id of the selected account; -1 means no account is selected.
     */
    private long mSelectAccountId = -1;

    /**
     * Only stores the id and does not refresh rows, so the new selection appears on the next bind.
     */
    public void setSelectAccountId(long id) {
        mSelectAccountId = id;
    }

    public CashAccountAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCashAccountBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_cash_account, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();
        vh.binding.setBean(mList.get(position));

        // Type values 1, 2 and 3 each get their own large icon; any other type sets no icon here.
        if (mList.get(position).type == 1) {
            // 支付宝
            vh.binding.icon.setImageResource(R.mipmap.icon_cash_ali_big);
        } else if (mList.get(position).type == 2) {
            // 微信
            vh.binding.icon.setImageResource(R.mipmap.icon_cash_wx_big);
        } else if (mList.get(position).type == 3) {
            // 银行卡提现
            vh.binding.icon.setImageResource(R.mipmap.icon_cash_bank_big);
        }

        // Comparing by id rather than by position keeps the selection tied to the account.
        if (mList.get(position).id == mSelectAccountId) {
            vh.binding.ivStatus.setImageResource(R.mipmap.icon_account_select);
        } else {
            vh.binding.ivStatus.setImageResource(R.mipmap.icon_account_unselect);
        }

        // Toggle: with id 5 selected, tapping row 5 clears it to -1 and tapping row 7 sets 7. The
        // full refresh redraws the old row as unselected, and the listener receives -1 when the
        // tap cleared the selection.
        vh.binding.layoutTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectAccountId == mList.get(position).id) {
                    mSelectAccountId = -1;
                } else {
                    mSelectAccountId = mList.get(position).id;
                }
                notifyDataSetChanged();

                if (onCashAccountListener != null) {
                    onCashAccountListener.onSelect(mSelectAccountId);
                }
            }
        });

        vh.binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that CheckDoubleClick reports as a fast repeat is dropped, so the listener
                // does not fire twice.
                if(CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (onCashAccountListener != null) {
                    onCashAccountListener.onEdit(position, mList.get(position));
                }
            }
        });
        vh.binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (onCashAccountListener != null) {
                    onCashAccountListener.onDelete(position, mList.get(position));
                }
            }
        });
    }

    /**
     * The swipe distance equals layoutOperation's current width, and layoutTop is both the view
     * that slides and the view left on screen.
     */
    static class Vh extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        ItemCashAccountBinding binding;

        public Vh(ItemCashAccountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @Override
        public float getSwipeWidth() {
            return binding.layoutOperation.getWidth();
        }


        @Override
        public View needSwipeLayout() {
            return binding.layoutTop;
        }

        @Override
        public View onScreenView() {
            return binding.layoutTop;
        }
    }

    private OnCashAccountListener onCashAccountListener;

    public void setOnCashAccountListener(OnCashAccountListener onCashAccountListener) {
        this.onCashAccountListener = onCashAccountListener;
    }

    public interface OnCashAccountListener {
        void onEdit(int position, AppUsersCashAccount item);

        void onDelete(int position, AppUsersCashAccount item);

        void onSelect(long id);
    }
}
