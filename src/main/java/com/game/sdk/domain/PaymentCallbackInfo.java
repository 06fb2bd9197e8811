package com.game.sdk.domain;

/**
 * A paid order's amount and message.
 */
public class PaymentCallbackInfo {
    public double money;
    public String msg;

    public PaymentCallbackInfo(double money, String msg) {
        this.money = money;
        this.msg = msg;
    }
}
