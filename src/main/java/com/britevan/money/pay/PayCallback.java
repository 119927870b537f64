/*
 * Receives the outcome of a payment as either success or failure.
 */
package com.britevan.money.pay;

/**
 * @desc ：支付回调
 */
public interface PayCallback {
    void onSuccess();

    void onFailed();
}
