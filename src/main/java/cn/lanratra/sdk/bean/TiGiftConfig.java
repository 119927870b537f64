package cn.lanratra.sdk.bean;

/**
 * The beauty SDK's gift settings, read from JSON (see GiftConfigToken); nothing here reads
 * a field of them.
 */
public class TiGiftConfig {
}
