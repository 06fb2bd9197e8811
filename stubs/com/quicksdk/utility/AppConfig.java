/*
 * Stand-in for the host framework's configuration: values that the host sets for this channel.
 */
package com.quicksdk.utility;

import java.util.HashMap;
import java.util.Map;

public class AppConfig {
    private static final AppConfig instance = new AppConfig();
    private final Map<String, String> values = new HashMap<>();

    public static AppConfig getInstance() {
        return instance;
    }

    public void setConfigValue(String key, String value) {
        values.put(key, value);
    }

    public String getConfigValue(String key) {
        return values.get(key);
    }

    public String getChannelType() {
        return getConfigValue("quicksdk_channel_type");
    }

    public String getProductCode() {
        return getConfigValue("quicksdk_product_code");
    }
}
