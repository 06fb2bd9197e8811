package com.quicksdk.apiadapter.canlongxin;

import com.game.sdk.util.GsonUtil;

/**
 * Helpers for the log.
 */
public class Tool {
    /** The object's fields as one line of JSON. */
    public static String toString(Object obj) {
        return GsonUtil.getGson().toJson(obj);
    }
}
