package com.game.sdk.domain;

/**
 * Why a payment failed: the server's code, or -1 when it gave no answer.
 */
public class PaymentErrorMsg {
    public int code;
    public double money;
    public String msg;

    public PaymentErrorMsg(int code, double money, String msg) {
        this.code = code;
        this.money = money;
        this.msg = msg;
    }
}
