/*
 * Asks for the full detail of the single order with this id.
 */
package com.lanrovio.chstz.bean.request;

/**
 * Detail of one order.
 */
public class OrderDetailRequest {
    private String orderId;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
