/*
 * Carries a withdrawal to the server as plain strings: the cardholder name, bank card number, bank
 * name, amount and payment password.
 */
package com.lanrovio.chstz.bean.request;

/**
 * Withdraw request. The amount is the yuan text the user typed, not cents.
 */
public class AccountDrawRequest {
    private String communityHeadName;//持卡人
    private String bankCardNo;
    private String bankName;
    /**
     * Sent as typed, for example "12.50". The AccountDraw reply holds the same sum as int cents,
     * 1250.
     */
    private String amount;//提现金额，元
    private String payPassword;


    public String getCommunityHeadName() {
        return communityHeadName;
    }

    public void setCommunityHeadName(String communityHeadName) {
        this.communityHeadName = communityHeadName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
