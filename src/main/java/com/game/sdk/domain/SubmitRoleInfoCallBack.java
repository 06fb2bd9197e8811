package com.game.sdk.domain;

/**
 * The SDK server's answer to a role report.
 */
public interface SubmitRoleInfoCallBack {
    void submitSuccess();

    void submitFail(String error);
}
