/*
 * Parses the result map once, in the constructor; the getters only return what was found, and
 * anything absent stays null.
 */
package app.core.money.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * An Alipay authorisation result: its resultStatus, and the result_code and auth_code of its
 * result text ("key=value" pairs joined by "&"; with removeBrackets, quotes around a value go).
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // With empty or missing result text, resultStatus is still kept and only the two codes
        // stay null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            // A pair without '=' is skipped. Only the first '=' splits the pair, so a value may
            // itself contain '='.
            if (eq < 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            // With removeBrackets, "\"abc\"" becomes abc; a lone quote, of length 1, is kept as it
            // is.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            String key = pair.substring(0, eq);
            // If a key appears twice, the last value wins; any other key is ignored.
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
