/*
 * Reads every SDK server answer before the caller sees it. onPreStart may show a loading dialog
 * and onFinish dismisses it. onSuccess parses the outer JSON, sends any code other than 200 to
 * onFailure, decrypts data with this request's authkey and reads it into T through the subclass's
 * type argument. Every failure, whether a server code or a parse or decrypt error, ends in
 * onFailure, which toasts when showTs is set.
 */
package com.game.sdk.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Base64;

import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.client.HttpCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads the SDK server's answer {code, msg, data}: for code 200 it decrypts data with the
 * request's authkey and hands it, read into T, to onDataSuccess. Any other code, or no answer,
 * goes to onFailure, which a subclass overrides (calling super) to hear of it.
 */
public abstract class HttpCallbackDecode<T> extends HttpCallback {
    /**
     * Gson fills these three fields; a code that is missing reads as 0 and is then treated as a
     * failure.
     */
    private static class Answer {
        int code;
        String msg;
        String data;
    }

    private final Context context;
    private final String authkey;
    private boolean showTs = false;
    private boolean showLoading = false;
    private boolean loadingCancel = true;
    private String loadMsg = "";
    /**
     * Created only when showLoading is set, which is why onFinish checks it for null.
     */
    private ProgressDialog loadingDialog;

    public HttpCallbackDecode(Context context, String authkey) {
        this.context = context;
        this.authkey = authkey;
    }

    /** Whether failures are toasted. */
    public void setShowTs(boolean showTs) {
        this.showTs = showTs;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setLoadingCancel(boolean loadingCancel) {
        this.loadingCancel = loadingCancel;
    }

    public void setLoadMsg(String loadMsg) {
        this.loadMsg = loadMsg;
    }

    public abstract void onDataSuccess(T data);

    @Override
    public void onPreStart() {
        if (showLoading) {
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage(loadMsg);
            loadingDialog.setCancelable(loadingCancel);
            loadingDialog.show();
        }
    }

    @Override
    public void onSuccess(String t) {
        T data;
        try {
            Answer answer = GsonUtil.getGson().fromJson(t, Answer.class);
            // For example, {"code":401,"msg":m} goes straight to onFailure(401, m), and data is
            // not touched.
            if (answer.code != 200) {
                onFailure(answer.code, answer.msg);
                return;
            }
            // T is read from the anonymous subclass, as in new
            // HttpCallbackDecode<PayResultBean>(...) {}. A subclass without a concrete type
            // argument fails this cast, and that failure ends in onFailure(-1).
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            data = GsonUtil.getGson().fromJson(decrypt(answer.data), type);
        } catch (Exception e) {
            // A bad outer JSON, missing data, a wrong key or bad padding all end here with -1.
            onFailure(-1, "数据解析失败");
            return;
        }
        // This call sits outside the try, so an exception in the subclass's code is not reported
        // as a parse failure.
        onDataSuccess(data);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        if (showTs) {
            com.game.sdk.log.T.s(context, strMsg);
        }
    }

    @Override
    public void onFinish() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private String decrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The authkey's 16 ASCII characters give 16 UTF-8 bytes, which makes an AES-128 key.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(authkey.getBytes(StandardCharsets.UTF_8), "AES"));
        // data arrives as Base64 text; it is decoded before decryption, and the plaintext is read
        // as UTF-8 JSON.
        return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
