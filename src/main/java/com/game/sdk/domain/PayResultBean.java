package com.game.sdk.domain;

/**
 * An order at the SDK server, as it answers when the order is opened or paid.
 */
public class PayResultBean {
    private String order_id;
    private String cp_order_id;
    private float product_price;
    private String status;

    public String getOrder_id() {
        return order_id;
    }

    public String getCp_order_id() {
        return cp_order_id;
    }

    public float getProduct_price() {
        return product_price;
    }

    public String getStatus() {
        return status;
    }
}
