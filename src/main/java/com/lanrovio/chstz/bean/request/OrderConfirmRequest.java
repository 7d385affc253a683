/*
 * Confirms pickup of several orders in one call, by their id strings.
 */
package com.lanrovio.chstz.bean.request;

import java.util.List;

/**
 * Pickup confirmation of the given orders.
 */
public class OrderConfirmRequest {
    private List<String> orderIds;


    public List<String> getOrderIds() {
        return orderIds;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list change this request.
     */
    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }
}
