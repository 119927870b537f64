/*
 * A generic one-method callback that carries a single result of type T.
 */
package com.britevan.util.listener;

/**
 * A result handed back later.
 */
public interface CommonCallback<T> {
    void callback(T bean);
}
