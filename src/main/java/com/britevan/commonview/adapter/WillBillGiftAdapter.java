/*
 * Backs a RecyclerView of wish-list gift slots that, after setList, holds at least four entries,
 * padding with placeholder items whose id is -1. setList loads and pads the data, insertGift
 * either updates the count of a gift already present or fills the first free placeholder, and
 * getRealList returns only the non-placeholder entries. Each bound row edits its item's num
 * directly in the shared mList through plus, minus and typed input. Delete swaps the row's item
 * for a new placeholder at the end. An empty fourth slot shows an add tile that forwards clicks to
 * OnGiftAddListener.
 */
package com.britevan.commonview.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.modelvo.ApiUsersLiveWish;
import com.britevan.commonview.R;
import com.britevan.commonview.databinding.ItemWillBillGiftBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class WillBillGiftAdapter extends BaseAdapter<ApiUsersLiveWish> {


    public WillBillGiftAdapter(Context context) {
        super(context);
    }

    @Override
    public void setList(List<ApiUsersLiveWish> listData) {
        this.mList.clear();
        if (listData != null) {
            this.mList.addAll(listData);
        }
        // Pads the list up to four slots, but a longer list is kept whole, so five or more real
        // gifts get no placeholders. For example, one item gives [item, -1, -1, -1].
        if (this.mList.size() < 4) {
            int num = 4 - this.mList.size();
            for (int i = 0;i < num;i++) {
                ApiUsersLiveWish wishBean = new ApiUsersLiveWish();
                wishBean.id = -1L;
                this.mList.add(wishBean);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a new list that skips placeholders. Gifts added by insertGift carry id 0, so they are
     * included here.
     */
    public List<ApiUsersLiveWish> getRealList() {
        List<ApiUsersLiveWish> realList = new ArrayList<>();
        for (ApiUsersLiveWish wishBean : mList) {
            if (wishBean.id != -1L) {
                realList.add(wishBean);
            }
        }
        return realList;
    }

    /**
     * If the gift is already present, only its num is overwritten. Otherwise the first placeholder
     * is turned into this gift. If no placeholder is left, the gift is not added, but the list is
     * still refreshed.
     */
    public void insertGift(ApiUsersLiveWish wishBean) {
        boolean isExist = false;
        for (ApiUsersLiveWish bean : mList) {
            // Every entry with a matching giftid gets the new num, not just the first one, and the
            // loop does not stop early.
            if (bean.giftid == wishBean.giftid) {
                isExist = true;
                bean.num = wishBean.num;
            }
        }
        //判断是否需要替换列表数据
        if (!isExist) {
            for (ApiUsersLiveWish bean : mList) {
                if (bean.id == -1L) {
                    // An id of 0 takes the slot out of the -1 placeholder state, so the row binds
                    // as a real gift and getRealList keeps it.
                    bean.id = 0L;
                    bean.giftid = wishBean.giftid;
                    bean.gifticon = wishBean.gifticon;
                    bean.giftname = wishBean.giftname;
                    bean.num = wishBean.num;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化ViewBinding
        ItemWillBillGiftBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                com.britevan.commonview.R.layout.item_will_bill_gift,
                parent,
                false
        );
        // 创建ViewHolder
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Vh viewHolder = (Vh) holder;
        // 立即执行绑定
        viewHolder.binding.executePendingBindings();
        // The watcher from the previous bind has to come off first. Otherwise the setText below
        // would fire it and write this row's number into the item the recycled view was bound to
        // before.
        if (viewHolder.numWatcher != null) {
            viewHolder.binding.etGiftNum.removeTextChangedListener(viewHolder.numWatcher);
        }

        // Only a placeholder at position 3, the fourth slot, shows the add tile; placeholders at
        // earlier positions show nothing. For example, [a, b, -1, -1] leaves position 2 blank and
        // shows the add tile at 3.
        if (mList.get(position).id == -1L) {
            if (position == 3) {
                viewHolder.binding.ivBg.setVisibility(View.VISIBLE);
                viewHolder.binding.ivBg.setImageResource(R.mipmap.icon_will_bill_add_bg);
                viewHolder.binding.layoutGiftInfo.setVisibility(View.GONE);
                viewHolder.binding.layoutGiftAdd.setVisibility(View.VISIBLE);
                viewHolder.binding.ivGiftDelete.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.binding.ivBg.setVisibility(View.INVISIBLE);
                viewHolder.binding.layoutGiftInfo.setVisibility(View.GONE);
                viewHolder.binding.layoutGiftAdd.setVisibility(View.GONE);
                viewHolder.binding.ivGiftDelete.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.binding.ivBg.setVisibility(View.VISIBLE);
            viewHolder.binding.ivBg.setImageResource(R.mipmap.icon_will_bill_bg);
            viewHolder.binding.layoutGiftInfo.setVisibility(View.VISIBLE);
            viewHolder.binding.layoutGiftAdd.setVisibility(View.GONE);
            viewHolder.binding.ivGiftDelete.setVisibility(View.VISIBLE);
            //设置礼物信息
            ImageLoader.display(mList.get(position).gifticon, viewHolder.binding.giftIcon);
            viewHolder.binding.tvGiftName.setText(mList.get(position).giftname);
            viewHolder.binding.etGiftNum.setText(String.valueOf(mList.get(position).num));

        }

        //数量添加
        viewHolder.binding.ivGiftAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read from the field, not the item. An empty field gives 1, and "4"
                // gives 5. The item at the position captured when this row was bound is updated,
                // then the whole list is rebound.
                if (TextUtils.isEmpty(viewHolder.binding.etGiftNum.getText().toString())) {
                    mList.get(position).num = 1;
                } else {
                    mList.get(position).num = Integer.parseInt(viewHolder.binding.etGiftNum.getText().toString()) + 1;
                }
                notifyDataSetChanged();
            }
        });
        //数量减少
        viewHolder.binding.ivGiftReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(viewHolder.binding.etGiftNum.getText().toString())) {
                    return;
                }
                // The count stops at 0: "1" becomes 0, and at "0" nothing changes or refreshes.
                if (Integer.parseInt(viewHolder.binding.etGiftNum.getText().toString()) > 0) {
                    mList.get(position).num = Integer.parseInt(viewHolder.binding.etGiftNum.getText().toString()) - 1;
                    notifyDataSetChanged();
                }
            }
        });
        //数量输入
        viewHolder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(viewHolder.binding.etGiftNum.getText().toString())) {
                    mList.get(position).num = 0;
                } else {
                    mList.get(position).num = Integer.parseInt(viewHolder.binding.etGiftNum.getText().toString());
                }
            }
        };
        // The watcher is attached after the bind's own setText, so that update does not trigger
        // it.
        viewHolder.binding.etGiftNum.addTextChangedListener(viewHolder.numWatcher);
        viewHolder.binding.ivGiftDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Removing the item and appending a fresh placeholder keeps the list length
                // unchanged. For example, deleting a from [a, b, c, -1] gives [b, c, -1, -1].
                if (mList.size() > position) {
                    //删除该礼物
                    mList.remove(position);
                    //增加一个空礼物位
                    ApiUsersLiveWish wishBean = new ApiUsersLiveWish();
                    wishBean.id = -1L;
                    mList.add(wishBean);
                    //刷新内容
                    notifyDataSetChanged();
                }
                SystemUtils.closeKeyboard(viewHolder.binding.etGiftNum);
            }
        });
        viewHolder.binding.layoutGiftAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The listener is optional; with none set, the add tile does nothing.
                if (onGiftAddListener != null) {
                    onGiftAddListener.onAdd();
                }
            }
        });

    }


    /**
     * Keeps the binding and the watcher currently attached to etGiftNum, so the next bind of this
     * holder can detach that watcher.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemWillBillGiftBinding binding;
        TextWatcher numWatcher;
        public Vh(ItemWillBillGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private OnGiftAddListener onGiftAddListener;
    public void setOnGiftAddListener(OnGiftAddListener listener) {
        this.onGiftAddListener = listener;
    }
    public interface OnGiftAddListener {
        void onAdd();
    }



}
