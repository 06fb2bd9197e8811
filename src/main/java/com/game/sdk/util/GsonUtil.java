package com.game.sdk.util;

import com.google.gson.Gson;

/**
 * One Gson for the whole SDK.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
