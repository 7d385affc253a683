/*
 * Holds a single month's commission total as an int of cents, so 12345 means 123.45 yuan.
 */
package com.lanrovio.chstz.bean.response;

import java.io.Serializable;

/**
 * Commission total of a month.
 */
public class MonthIncome implements Serializable {
    private int amount;//月收益，分


    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
