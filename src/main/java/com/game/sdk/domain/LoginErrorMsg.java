package com.game.sdk.domain;

/**
 * Why a login failed: the server's code, or -1 when it gave no answer.
 */
public class LoginErrorMsg {
    public int code;
    public String msg;

    public LoginErrorMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
