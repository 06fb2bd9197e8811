/*
 * Loads merchant settings once from mer.properties and serves them by key through one lazily
 * created shared instance. The file sits in the directory named by the system property
 * com.mer.api.conf.
 */
package com.game.sdk.pay.xcpay;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * 商户参数配置
 */
public class MerConfigProfile {

	private static MerConfigProfile config;
    private static Properties properties = null;

    /**
     * 获取一个实例
     */
    public synchronized static MerConfigProfile getInstance() {
        // The method is synchronized on the class, so concurrent first calls still build only one
        // instance.
        if (null == config) {
            config = new MerConfigProfile();
        }
        return config;
    }
	private MerConfigProfile() {
        try {
            if (properties == null) {
                properties = new Properties();

                 
                // The file is read as UTF-8, and try-with-resources closes the stream even when
                // load throws.
                try (InputStreamReader reader = new InputStreamReader(new FileInputStream(System.getProperty("com.mer.api.conf") + "/mer.properties"), "UTF-8")) {
                    properties.load(reader);
                }
            }
        } catch (Exception e) {
            // A failed load is only printed. Properties stays an empty object, so every later
            // getConfig returns null rather than throwing.
            e.printStackTrace();
        }

	}	

	/**
	 * Returns null for any key the file does not define.
	 */
	public String getConfig(String key) {
		return properties.getProperty(key);
	}

}
