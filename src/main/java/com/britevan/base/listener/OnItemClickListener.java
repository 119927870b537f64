/*
 * Generic in the row bean type, so each adapter's listener receives its own type without casting.
 */
package com.britevan.base.listener;

/**
 * A tap on one row of a BaseAdapter: its position and its bean.
 */
public interface OnItemClickListener<T> {
    void onItemClick(int position, T bean);
}
