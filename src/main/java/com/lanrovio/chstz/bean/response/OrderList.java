/*
 * One order row in a list: the id, buyer name and mobile, total and payment time. A search result
 * extends it with a pickup status.
 */
package com.lanrovio.chstz.bean.response;

import java.io.Serializable;

/**
 * One row of an order list.
 */
public class OrderList implements Serializable {
    private String orderId;
    private String memberName;
    private String mobile;
    /**
     * An int of cents, so 1990 shows as 19.90 yuan. OrderDetail carries its total as a boxed
     * Double instead.
     */
    private int totalPrice;//分
    private String tradeSuccessTime;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTradeSuccessTime() {
        return tradeSuccessTime;
    }

    public void setTradeSuccessTime(String tradeSuccessTime) {
        this.tradeSuccessTime = tradeSuccessTime;
    }
}
