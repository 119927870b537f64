// Stand-in for the JMessage IM SDK (cn.jpush.im), which can't be had: the result callback of its calls.
package cn.jpush.im.api;

/** Told the result of an IM call: code 0 is success. */
public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
