package cn.lanratra.sdk.bean;

/**
 * The beauty SDK's watermark settings, read from JSON (see WatermarkConfigToken); nothing here reads
 * a field of them.
 */
public class TiWatermarkConfig {
}
