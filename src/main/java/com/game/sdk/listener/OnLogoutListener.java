package com.game.sdk.listener;

/**
 * 描述 : 注销结果. type is the kind of logout; code and msg come from the server.
 */
public interface OnLogoutListener {
    void logoutSuccess(int type, String code, String msg);

    void logoutError(int type, String code, String msg);
}
