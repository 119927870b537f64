/*
 * Shows a bottom sheet of the user's goods and hands back the one tapped. setWindowAttributes
 * sizes the window. onActivityCreated gives the list its adapter. getGoodsList fills that same
 * adapter whenever the server replies. The adapter is created with the fragment, so the two calls
 * can come in either order. A row tap reports its bean to the chooseCallBack set through
 * setListener, then closes the sheet.
 */
package com.britevan.videocommon.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.busshop.httpApi.HttpApiShopGoods;
import com.britevan.busshop.model.ShopGoodsDTO;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.R;
import com.britevan.videocommon.databinding.ItemShopChooseLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the user's goods; a tap tells the listener the good chosen and closes it.
 * getGoodsList may be called as soon as the sheet is shown: the list fills when the reply comes.
 */
public class PublishGoodsWindowDialogFragment extends BaseDialogFragment {
    /**
     * Made with the fragment, not its view, so setData works even before the RecyclerView is
     * attached.
     */
    private final GoodsAdapter adapter = new GoodsAdapter();
    /**
     * May stay null; a tap then only dismisses the sheet.
     */
    private chooseCallBack listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_publish_goods;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A fixed height of 400dp, converted to pixels for the screen's density. The sheet takes
        // the full width and sits on the bottom edge.
        params.height = DpUtil.dp2px(400);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView rvGoods = mRootView.findViewById(R.id.rvGoods);
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvGoods.setAdapter(adapter);
    }

    public void getGoodsList() {
        HttpApiShopGoods.getGoodsList(0, 100, new HttpApiCallBackArr<ShopGoodsDTO>() {
            @Override
            public void onHttpRet(int code, String msg, List<ShopGoodsDTO> list) {
                // Code 1 counts as success. Any other code shows the server's msg and leaves the
                // rows as they were.
                if (code == 1) {
                    adapter.setData(list);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    public void setListener(chooseCallBack listener) {
        this.listener = listener;
    }

    public interface chooseCallBack {
        void onChecked(ShopGoodsDTO bean);
    }

    private class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<ShopGoodsDTO> mList = new ArrayList<>();

        void setData(List<ShopGoodsDTO> list) {
            // Replaces the rows rather than appending, and copies the elements into the adapter's
            // own list so later changes to the caller's list don't reach the rows. A null list
            // empties the sheet.
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemShopChooseLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_shop_choose_layout, parent, false);
            return new Vh(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemShopChooseLayoutBinding binding = ((Vh) holder).binding;
            final ShopGoodsDTO bean = mList.get(position);
            ImageLoader.display(bean.goodsImg, binding.ivGoods);
            binding.tvGoodsName.setText(bean.goodsName);
            // Concatenating with an empty string turns the price into a CharSequence whatever its
            // field type, so setText never takes its int resource-id overload.
            binding.tvGoodsPrice.setText("" + bean.goodsPrice);
            // The shared item layout has a delete icon, which this chooser always hides.
            binding.ivGoodsDelete.setVisibility(View.GONE);
            // A fresh listener on each bind captures this position's bean, so a recycled row
            // reports the item it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onChecked(bean);
                    }
                    // Closes the sheet after notifying, and also when no listener is set.
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    /**
     * Static, so it holds no reference to the fragment. It keeps the row's binding for
     * onBindViewHolder.
     */
    private static class Vh extends RecyclerView.ViewHolder {
        ItemShopChooseLayoutBinding binding;

        Vh(ItemShopChooseLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
