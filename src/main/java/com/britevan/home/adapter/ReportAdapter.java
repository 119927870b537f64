/*
 * Lists report types as tappable text rows and highlights one of them. setData replaces the list,
 * setPositontslect moves the highlight, and a tap hands the row's position to the
 * ReportItmeCallBack. The adapter never moves the highlight on a tap, so whoever handles the
 * callback must call setPositontslect to show the choice. Both setters redraw every row.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.buscommon.entity.AppUsersVideoReportClassify;
import com.britevan.home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The report types, one row each; the chosen one is marked. A row's item id is its type's id.
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.Vh> {
    private final Context mContext;
    private final List<AppUsersVideoReportClassify> mList = new ArrayList<>();
    /**
     * -1 matches no position, so no row is highlighted until setPositontslect is called.
     */
    private int mSelect = -1;
    private ReportItmeCallBack mCallBack;

    public ReportAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the passed list go unseen.
     * A null list makes addAll throw after the old items were already cleared.
     */
    public void setData(List<AppUsersVideoReportClassify> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /** Marks the row at position as the chosen type. */
    public void setPositontslect(int position) {
        // The highlight is kept by index, not by type id. After setData the same index stays
        // marked even if a different type now sits there.
        mSelect = position;
        notifyDataSetChanged();
    }

    public void setReportItmeCallBack(ReportItmeCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses this id only when stable ids are turned on with setHasStableIds(true).
        return mList.get(position).id;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_report, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh holder, final int position) {
        // The cast assumes the root view of item_report is itself a TextView.
        TextView tvName = (TextView) holder.itemView;
        tvName.setText(mList.get(position).name);
        // Both branches set a background so that recycled views never keep an old highlight. For
        // example, with mSelect 2, row 2 gets home_ph_pink and every other row gets home_ph_light.
        tvName.setBackgroundResource(position == mSelect ? R.drawable.home_ph_pink : R.drawable.home_ph_light);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a callback is set are ignored.
                if (mCallBack != null) {
                    mCallBack.onClick(position);
                }
            }
        });
    }

    public static class Vh extends RecyclerView.ViewHolder {
        public Vh(View itemView) {
            super(itemView);
        }
    }

    public interface ReportItmeCallBack {
        void onClick(int position);
    }
}
