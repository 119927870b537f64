/*
 * A generic item-tap listener that receives the tapped item's bean.
 */
package com.britevan.util.listener;

/**
 * A tap on one item, handing over its bean.
 */
public interface OnBeanCallback<T> {
    void onClick(T bean);
}
