package cn.lanratra.sdk.bean;

/**
 * The beauty SDK's mask settings, read from JSON (see MaskConfigToken); nothing here reads
 * a field of them.
 */
public class TiMaskConfig {
}
