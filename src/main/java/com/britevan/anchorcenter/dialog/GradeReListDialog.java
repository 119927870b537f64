/*
 * Centered dialog that reads an ApiGradeReWarRe parcelable from its arguments. It puts the next
 * level in the title and lists apiGradeReList in a RecyclerView through GradeReAdapter, with each
 * row an ItemGradeRelistBinding held by Vh. The confirm button only closes the dialog, and the
 * caller must put the "apiGradeReWarRe" argument in place before the dialog is shown.
 */
package com.britevan.anchorcenter.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.databinding.ItemGradeRelistBinding;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.buscommon.modelvo.ApiGradeRe;
import com.britevan.buscommon.modelvo.ApiGradeReWarRe;
import com.britevan.util.utils.DpUtil;

/**
 * 等级礼包: the rewards of the next level, from the "apiGradeReWarRe" argument.
 */
public class GradeReListDialog extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_grade_relist;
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
        final WindowManager.LayoutParams params = window.getAttributes();
        // Width leaves 80dp in total for side margins; on a 1080px-wide screen at density 3 that
        // is 1080 - 240 = 840px.
        params.width = DpUtil.getScreenWidth() - DpUtil.dp2px(80);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ApiGradeReWarRe apiGradeReWarRe = getArguments().getParcelable("apiGradeReWarRe");
        TextView tvTitle = mRootView.findViewById(R.id.tvTitle);
        // The title puts LV before nextLevel, so a nextLevel of 5 gives LV5 followed by the
        // package suffix.
        tvTitle.setText("LV" + apiGradeReWarRe.nextLevel + "级大礼包");
        RecyclerView rvGradeRe = mRootView.findViewById(R.id.rvGradeRe);
        rvGradeRe.setLayoutManager(new LinearLayoutManager(getContext()));
        GradeReAdapter adapter = new GradeReAdapter();
        rvGradeRe.setAdapter(adapter);
        // The list is handed over after the adapter is attached; BaseAdapter keeps it as mList,
        // which onBindViewHolder reads.
        adapter.setList(apiGradeReWarRe.apiGradeReList);
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * An inner class, so its constructor can use the dialog's getContext; it must therefore be
     * built while the dialog is attached.
     */
    private class GradeReAdapter extends BaseAdapter<ApiGradeRe> {

        GradeReAdapter() {
            super(getContext());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching, so that RecyclerView adds the row itself.
            ItemGradeRelistBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_grade_relist, parent, false);
            return new Vh(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Vh vh = (Vh) holder;
            vh.binding.setBean(mList.get(position));
            // Runs the pending binding at once, so the row shows its own bean before it is
            // measured rather than a recycled row's old item.
            vh.binding.executePendingBindings();
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can set the bean without looking up views.
     */
    static class Vh extends RecyclerView.ViewHolder {
        ItemGradeRelistBinding binding;

        Vh(ItemGradeRelistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
