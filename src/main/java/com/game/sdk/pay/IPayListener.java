package com.game.sdk.pay;

/**
 * A payment channel's result for one order.
 */
public interface IPayListener {
    void paySuccess(String orderId, float money);

    void payFail(String orderId, float money, int code, String msg);
}
