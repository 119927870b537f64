package com.welvarex.presenter;

/**
 * Failure codes are strings, so compare them with equals.
 */
public interface LFOCRAuthCode {
    String FAIL_OCR_AUTH_TOKEN_PARAM = "1";
    String FAIL_OCR_AUTH_BUNDLE_ID_PARAM = "2";
}
