package com.britevan.buscommon.modelvo;

/**
 * 上传签名
 */
public class UploadSign {
}
