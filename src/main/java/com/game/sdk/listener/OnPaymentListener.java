/*
 * Receives the outcome of a payment: callback info on success, an error otherwise.
 */
package com.game.sdk.listener;

import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

/**
 * 描述 : 支付结果
 */
public interface OnPaymentListener {
    void paymentSuccess(PaymentCallbackInfo info);

    void paymentError(PaymentErrorMsg error);
}
