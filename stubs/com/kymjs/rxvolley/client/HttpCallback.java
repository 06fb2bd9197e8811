/*
 * Stand-in for RxVolley's request callback (the library is not served by any registry). Every
 * method runs on the main thread.
 */
package com.kymjs.rxvolley.client;

public abstract class HttpCallback {
    /** Before the request is sent. */
    public void onPreStart() {
    }

    /** The answer's body, for a 2xx status. */
    public void onSuccess(String t) {
    }

    /** Any other status (its code), or -1 when no answer came. */
    public void onFailure(int errorNo, String strMsg) {
    }

    /** After onSuccess or onFailure. */
    public void onFinish() {
    }
}
