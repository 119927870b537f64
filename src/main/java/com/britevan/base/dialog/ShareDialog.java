/*
 * Fills the sheet in onActivityCreated, after BaseDialogFragment has inflated mRootView. The top
 * row gets four fixed share items, and a second row gets the caller's items or is hidden, with a
 * cancel button below. Every item is built by addItem, whose click tells both listeners, if set,
 * the item's id and then dismisses.
 */
package com.britevan.base.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.bean.ShareDialogBean;
import com.britevan.base.bean.SimpleImageUrlTextBean;
import com.example.base.R;
import com.example.base.databinding.SimpleImageurlTextBinding;

import java.util.ArrayList;

/**
 * Bottom sheet to share to a platform (ids 1 QQ, 2 QQ zone, 3 WeChat, 4 WeChat moments) or pick
 * one of the caller's own items, passed as the ShareDialogBean list "SHARE_DIALOG_OTHER_BEANS"
 * (id told to the listener, icon, shareContent = text). A tap tells the
 * listener the item's id and closes the sheet.
 */
public class ShareDialog extends BaseDialogFragment {
    private OnShareItemClickListener mOnShareItemClickListener;
    /**
     * Set independently of mOnShareItemClickListener; both receive every tap.
     */
    private OnItemClickListener mOnItemClickListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_base_share;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.baseShareDialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full width, natural height, pinned to the bottom of the screen.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayout layoutShare = mRootView.findViewById(R.id.layoutShare);
        // Shown in this order, WeChat, moments, QQ, QQ zone, whatever their ids.
        addItem(layoutShare, 3L, R.drawable.base_share_wx, getString(R.string.base_share_wx));
        addItem(layoutShare, 4L, R.drawable.base_share_moments, getString(R.string.base_share_moments));
        addItem(layoutShare, 1L, R.drawable.base_share_qq, getString(R.string.base_share_qq));
        addItem(layoutShare, 2L, R.drawable.base_share_qzone, getString(R.string.base_share_qzone));

        LinearLayout layoutOther = mRootView.findViewById(R.id.layoutOther);
        // No arguments and no list under the key both give null here.
        ArrayList<ShareDialogBean> otherBeans = getArguments() == null ? null
                : getArguments().<ShareDialogBean>getParcelableArrayList("SHARE_DIALOG_OTHER_BEANS");
        // With no items the whole second row is hidden rather than shown empty.
        if (otherBeans != null && otherBeans.size() > 0) {
            for (ShareDialogBean bean : otherBeans) {
                addItem(layoutOther, bean.id, bean.icon, bean.shareContent);
            }
        } else {
            layoutOther.setVisibility(View.GONE);
        }
        mRootView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without telling either listener.
                dismiss();
            }
        });
    }

    private void addItem(ViewGroup parent, final long id, int icon, String text) {
        // Inflated against parent for its layout params, then added at the end of this method.
        SimpleImageurlTextBinding item = SimpleImageurlTextBinding.inflate(LayoutInflater.from(mContext), parent, false);
        item.setBean(new SimpleImageUrlTextBean(icon, text));
        // The icon is also set directly, besides through the bean.
        item.icon.setImageResource(icon);
        // Width 0 with weight 1 makes the row's items share its width equally, so the four fixed
        // items get a quarter each.
        item.getRoot().setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        item.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnShareItemClickListener != null) {
                    mOnShareItemClickListener.onItemClick(id);
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(id);
                }
                // Dismissed after the listeners return, so they run while the sheet is still
                // shown.
                dismiss();
            }
        });
        parent.addView(item.getRoot());
    }

    public void setOnShareItemClickListener(OnShareItemClickListener onShareItemClickListener) {
        mOnShareItemClickListener = onShareItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnShareItemClickListener {
        void onItemClick(long id);
    }

    public interface OnItemClickListener {
        void onItemClick(long id);
    }
}
