/*
 * Stand-in for the host framework's callback type: the host implements it to hear an extend
 * function's answer.
 */
package com.quicksdk;

public interface BaseCallBack {
    void onSuccess(Object... args);
}
