/*
 * Stand-in for RxVolley (not served by any registry): a real form POST off the main thread,
 * answered on the main thread.
 */
package com.kymjs.rxvolley;

import android.os.Handler;
import android.os.Looper;

import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class RxVolley {
    private static final int TIMEOUT_MS = 15000;

    public static void post(final String url, final HttpParams params, final HttpCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onPreStart();
        new Thread(() -> {
            int code;
            String body;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(TIMEOUT_MS);
                conn.setReadTimeout(TIMEOUT_MS);
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(params.toFormBody().getBytes(StandardCharsets.UTF_8));
                }
                code = conn.getResponseCode();
                InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                if (in != null) {
                    in.transferTo(buf);
                    in.close();
                }
                body = buf.toString(StandardCharsets.UTF_8.name());
            } catch (Exception e) {
                code = -1;
                body = String.valueOf(e.getMessage());
            }
            final int status = code;
            final String answer = body;
            main.post(() -> {
                if (status >= 200 && status < 300) {
                    callback.onSuccess(answer);
                } else {
                    callback.onFailure(status, answer);
                }
                callback.onFinish();
            });
        }).start();
    }
}
