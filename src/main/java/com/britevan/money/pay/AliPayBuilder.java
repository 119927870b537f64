/*
 * Runs an Alipay SDK payment on a background thread and sends the result map back through a
 * Handler to the thread that set the callback. setPayCallback must come before startPay, because
 * the worker posts a result only when the handler exists. Without it the payment still runs, but
 * its result is dropped. The handler treats a resultStatus of "9000" as success. Any other value,
 * including a missing one, counts as failure.
 */
package com.britevan.money.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AliPayBuilder {
    private Activity mActivity;
    private PayHandler mPayHandler;
    private String mPayInfo;

    /** 构造方法，传入activity. */
    public AliPayBuilder(Activity activity) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        mActivity = activityWeakReference.get();
    }

    /** 设置支付回调. */
    public AliPayBuilder setPayCallback(PayCallback payCallback) {
        // A no-argument Handler binds to the calling thread's Looper, so this must be called on a
        // thread that has one, or construction throws.
        mPayHandler = new PayHandler(payCallback);
        return this;
    }

    /** 支付请示. */
    public void startPay(String payInfo) {
        mPayInfo = payInfo;
        invokeAliPay();
    }

    private void invokeAliPay() {
        Runnable payRunnable =
                new Runnable() {
                    @Override
                    public void run() {
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(mActivity);
                        // 调用支付接口，获取支付结果
                        Map<String, String> result = alipay.payV2(mPayInfo, true);
                        if (null != mPayHandler) {
                            Message msg = Message.obtain();
                            msg.obj = result;
                            mPayHandler.sendMessage(msg);
                        }
                    }
                };

        // payV2 returns its result map only after the payment ends, so it runs on its own thread
        // rather than the caller's.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static class PayHandler extends Handler {
        private PayCallback mPayCallback;

        public PayHandler(PayCallback payCallback) {
            WeakReference<PayCallback> callbackwek = new WeakReference<>(payCallback);
            this.mPayCallback = callbackwek.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (null != mPayCallback) {
                // The cast is unchecked, and invokeAliPay is the only place shown that sends a
                // message here, each time with the payV2 map in obj.
                Map<String, String> result = (Map<String, String>) msg.obj;
                /** 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。 */
                String resultStatus = result.get("resultStatus");
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 支付成功
                    mPayCallback.onSuccess();
                } else {
                    // 支付失败
                    mPayCallback.onFailed();
                }
            }
            // The callback is cleared after the first message, so any later message reaches no
            // callback and is ignored.
            mPayCallback = null;
        }
    }
}
