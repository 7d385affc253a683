package com.lanrovio.chstz.bean.response;

/**
 * One order found by a search: an order row with its pickup status.
 */
public class Search extends OrderList {
    private int status;//8 未取货，1 已取货

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
