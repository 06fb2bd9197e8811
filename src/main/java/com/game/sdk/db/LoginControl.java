package com.game.sdk.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.game.sdk.HuosdkManager;

/**
 * Keeps the token of the last login, which later requests carry.
 */
public class LoginControl {
    private static final String PREFS = "huo_sdk_login";
    private static final String KEY_TOKEN = "user_token";

    public static void saveUserToken(String token) {
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }

    /** The saved token, or null when none is saved or the SDK has no context yet. */
    public static String getUserToken() {
        return HuosdkManager.getInstance().getContext() == null ? null : prefs().getString(KEY_TOKEN, null);
    }

    private static SharedPreferences prefs() {
        return HuosdkManager.getInstance().getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
