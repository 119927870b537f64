/*
 * Every method receives the tapped item, typed T, together with its position in the list.
 */
package com.britevan.videocommon.listener;

/**
 * Taps on a picture cell: the picture itself, its choose mark, or its delete mark.
 */
public interface OnPictureChooseItemClickListener<T> {
    void onItemClick(T bean, int position);

    void onItemSelect(T bean, int position);

    void onItemDelete(T bean, int position);
}
