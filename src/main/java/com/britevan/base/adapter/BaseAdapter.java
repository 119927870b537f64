/*
 * Keeps its rows in a list of its own: setList replaces the rows, insertList appends to them and
 * clearList empties them, each followed by a full notifyDataSetChanged, while subclasses bind rows
 * from getItem and call mOnItemClickListener themselves.
 */
package com.britevan.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of beans, one row each. Subclasses make and bind the rows;
 * the list is the adapter's own, so setList copies what it is given.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List<T> mList = new ArrayList<>();
    protected OnItemClickListener<T> mOnItemClickListener;

    public BaseAdapter(Context context) {
        mContext = context;
    }

    /** Replaces the rows with list (none when null). */
    public void setList(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Adds list after the rows there are (the next page). */
    public void insertList(List<T> list) {
        // A null list adds nothing but still redraws every row.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearList() {
        mList.clear();
        notifyDataSetChanged();
    }

    public List<T> getList() {
        // The adapter's own list, not a copy: changes made through it show only after a notify
        // call.
        return mList;
    }

    public T getItem(int position) {
        // Position must lie in 0 to getItemCount() - 1, else the list throws.
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
