// Stand-in for the OCR SDK's result store (com.welvarex, not served): results too large for an
// Intent, kept by key from the scan screen until its caller takes them.
package com.welvarex.utils;

import java.util.HashMap;
import java.util.Map;

public class LFIntentTransportData {
    private static final LFIntentTransportData INSTANCE = new LFIntentTransportData();
    private final Map<String, Object> data = new HashMap<>();

    public static LFIntentTransportData getInstance() {
        return INSTANCE;
    }

    public synchronized void putData(String key, Object value) {
        data.put(key, value);
    }

    public synchronized Object getData(String key) {
        return data.get(key);
    }

    public synchronized void removeData(String key) {
        data.remove(key);
    }
}
