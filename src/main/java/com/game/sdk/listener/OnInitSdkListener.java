package com.game.sdk.listener;

/**
 * 描述 : 初始化结果. code is the server's code, or -1 when it gave no answer.
 */
public interface OnInitSdkListener {
    void initSuccess(String code, String msg);

    void initError(String code, String msg);
}
