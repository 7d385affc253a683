/*
 * Holds the outcome of a withdrawal: the bank name, the card number and the amount.
 */
package com.lanrovio.chstz.bean.response;

import java.io.Serializable;

/**
 * Withdraw result, handed to DrawOutActivity in a Bundle.
 */
public class AccountDraw implements Serializable {
    private String bankName;
    private String bankCardNo;
    /**
     * In cents, so 1250 is 12.50 yuan. Divide by 100 before showing it, because the request sent
     * the amount as yuan text.
     */
    private int amount;//提现金额，分


    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
