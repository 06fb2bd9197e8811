/*
 * Checks QueryRequest.call against a local SdkServer on port 18089. A paid order answers PAID and
 * echoes the merchant id, and an unknown one answers NOT_FOUND. Once the server is stopped, the
 * call throws RuntimeException with the message NETWORK_ERROR.
 */
package com.game.sdk.pay.xcpay.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import sdkserver.SdkServer;

/** The merchant order query on the plain JVM, against the gateway stand-in. */
public class QueryRequestTest {
    @Test
    public void queryAnswersOrderStatusAndFailsWithNoGateway() throws Exception {
        QueryRequest request = new QueryRequest();
        request.setMerId("m-without-own-key");
        request.setChannelId("c1");
        // Stopped in finally so the port is freed even when an assert fails.
        SdkServer server = SdkServer.start(18089);
        try {
            server.markPaid("cp-9");
            request.setOutTradeNo("cp-9");
            JSONObject paid = JSON.parseObject(request.call());
            assertEquals("PAID", paid.getString("status"));
            assertEquals("m-without-own-key", paid.getString("merId"));

            request.setOutTradeNo("cp-none");
            assertEquals("NOT_FOUND", JSON.parseObject(request.call()).getString("status"));
        } finally {
            server.stop();
        }
        // The same request runs again after stop, so the failure can only come from nothing
        // listening.
        RuntimeException e = assertThrows(RuntimeException.class, request::call);
        assertEquals("NETWORK_ERROR", e.getMessage());
    }
}
