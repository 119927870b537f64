/*
 * Lists the income types from HttpApiAPPFinance.getIncomeClassify in a full-width dialog pinned to
 * the bottom of the screen, and hands the caller's current type to the adapter. It is meant to be
 * built with newInstance, which stores that type under the "value" argument and keeps the caller's
 * listener. onActivityCreated reads the argument, sets up the list and starts the request. A
 * tapped item reports its name and value to the listener and closes the dialog, while a tap on the
 * title closes it without reporting.
 */
package com.britevan.money.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.libuser.model.ProfitClassics;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.money.R;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.view.SpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.module.money.adapter.ProfitTypeAdapter;

import java.util.Collections;
import java.util.List;

/**
 * 收益类型选择
 */
public class ProfitTypeDialogFragment extends BaseDialogFragment implements OnItemClickListener {


    private ProfitTypeAdapter adapter;

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialogStyle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profit_type_dialog;
    }

    /**
     * ProfitDetailActivity shows name on its type label and uses value as the filter for a new
     * page-0 request.
     */
    public interface OnTypeSelectListener {
        void onTypeSelected(String name, int value);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the type that newInstance stored. ProfitDetailActivity passes -1 until something
        // has been picked.
        int type = getArguments().getInt("value");
        RecyclerView recyclerView = mRootView.findViewById(R.id.recyclerView);
        // Rows start empty and are filled by loadClassics, and the current type is handed to the
        // adapter with them.
        adapter = new ProfitTypeAdapter(Collections.emptyList(), type);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DpUtil.dp2px(10), DpUtil.dp2px(10)));
        recyclerView.setAdapter(adapter);
        // This class implements OnItemClickListener, so item clicks arrive in onItemClick below.
        adapter.setOnItemClickListener(this);

        // Closing through the title leaves the caller's selection unchanged, because the listener
        // is not called.
        mRootView.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        loadClassics();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // While listener is null, as after the dialog is recreated, a click does nothing and the
        // dialog stays open.
        if(null != listener)
        {
            // position indexes the adapter's current data, which holds the list from the last
            // successful loadClassics.
            ProfitClassics classics = (ProfitClassics) adapter.getData().get(position);
            listener.onTypeSelected(classics.getName(), classics.getValue());
            dismiss();
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The window takes the full screen width, sizes its height to the content and is anchored
        // at the bottom edge.
        params.width = DpUtil.getScreenWidth();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    //监听
    private OnTypeSelectListener listener;

    /**
     * The selected value goes into the Bundle; the listener is held by this instance only and is
     * not restored after recreation.
     */
    public static ProfitTypeDialogFragment newInstance(int value, OnTypeSelectListener listener) {
        Bundle args = new Bundle();
        args.putInt("value", value);
        ProfitTypeDialogFragment fragment = new ProfitTypeDialogFragment();
        fragment.listener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    private void loadClassics() {

        // Requested once per onActivityCreated, and the result replaces the adapter rows.
        HttpApiAPPFinance.getIncomeClassify(new HttpApiCallBackArr<ProfitClassics>() {

            @Override
            public void onHttpRet(int code, String msg, List<ProfitClassics> list) {
                // On a code other than 1, or on a null list, the rows stay empty and there is
                // nothing to pick.
                if (1 == code) {
                    if(null != list)
                    {
                        adapter.setNewInstance(list);
                    }
                }
            }
        });

    }
}
