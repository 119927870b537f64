package com.welvarex.presenter;

import e.b.a.j.c_2;

/**
 * Failure codes are strings, so compare them with equals.
 */
public interface LFOCRAuthCode extends c_2 {
    String FAIL_OCR_AUTH_TOKEN_PARAM = "1";
    String FAIL_OCR_AUTH_BUNDLE_ID_PARAM = "2";
}
