/*
 * Receives the outcome of an SDK login: the success data or an error.
 */
package com.game.sdk.listener;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;

/**
 * 描述 : 登录结果
 */
public interface OnLoginListener {
    void loginSuccess(LogincallBack data);

    void loginError(LoginErrorMsg msg);
}
