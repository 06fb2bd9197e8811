package com.game.sdk.http;

import com.game.sdk.db.LoginControl;
import com.kymjs.rxvolley.client.HttpParams;

import java.security.SecureRandom;

/**
 * The posted fields of one request: its JSON data, a fresh authkey that the server encrypts its
 * answer with, and the saved login token when there is one.
 */
public class HttpParamsBuild {
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom random = new SecureRandom();

    private final String authkey;
    private final HttpParams httpParams = new HttpParams();

    public HttpParamsBuild(String jsonData) {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            key.append(KEY_CHARS.charAt(random.nextInt(KEY_CHARS.length())));
        }
        authkey = key.toString();
        httpParams.put("data", jsonData);
        httpParams.put("authkey", authkey);
        String token = LoginControl.getUserToken();
        if (token != null) {
            httpParams.put("user_token", token);
        }
    }

    public String getAuthkey() {
        return authkey;
    }

    public HttpParams getHttpParams() {
        return httpParams;
    }
}
