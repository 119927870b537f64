/*
 * Three no-argument callbacks reporting that network quality dropped, is good, or is bad.
 */
package cn.zenrelix.livecloud.base;

public interface OnNetworkQualityListener {
    void onQualityDown();
    void onQualityGood();
    void onQualityBad();
}
