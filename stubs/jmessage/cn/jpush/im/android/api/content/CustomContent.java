// Stand-in for the JMessage IM SDK (cn.jpush.im), which can't be had: an app-defined message of key/value pairs.
package cn.jpush.im.android.api.content;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.enums.ContentType;

public class CustomContent extends MessageContent {
    private final Map<String, Object> values = new HashMap<>();

    public void setStringValue(String key, String value) {
        values.put(key, value);
    }

    public void setNumberValue(String key, Number value) {
        values.put(key, value);
    }

    public void setBooleanValue(String key, Boolean value) {
        values.put(key, value);
    }

    public String getStringValue(String key) {
        return (String) values.get(key);
    }

    public Number getNumberValue(String key) {
        return (Number) values.get(key);
    }

    public Boolean getBooleanValue(String key) {
        return (Boolean) values.get(key);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.custom;
    }
}
