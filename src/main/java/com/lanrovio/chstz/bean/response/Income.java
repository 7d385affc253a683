/*
 * Links one order id to the commission it earned and the time it was earned.
 */
package com.lanrovio.chstz.bean.response;

import java.io.Serializable;

/**
 * Commission earned on one order.
 */
public class Income implements Serializable {
    private String orderId;
    /**
     * Whole cents, so 150 is 1.50 yuan, the same unit as MonthIncome's total.
     */
    private int amount;//佣金，分
    private String createTime;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
