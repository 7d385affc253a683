/*
 * Serializable profile of a community head as a plain data holder: identity, contact, bank and
 * commission fields plus withdrawal limits, reminder and rule text, and a list of daily send
 * times. YCAppContext caches one instance and hands it to SPUtil.setObject and getObject under
 * "HEADERINFO", so the whole object moves between memory and storage.
 */
package com.lanrovio.chstz.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape and any
 * field change alters it.
 */
public class HeaderInfo implements Serializable {
    /**
     * displayId is text while communityHeadId is an int; they are separate values with no link
     * kept between them.
     */
    private String displayId;
    private int communityHeadId;
    private String communityHeadName;
    private String photo;
    /**
     * Identity, phone and bank card numbers are held as plain strings without format checks.
     */
    private String idNumber;
    private String communityHeadAddress;
    private String mobile;
    private String bankName;
    private String bankCardNo;
    /**
     * commission and totalCommission are ints with no unit stated here; nothing ties one to the
     * other.
     */
    private int commission;
    private int totalCommission;
    private String communityName;//所属团购点名称
    /**
     * The two limits are independent ints; nothing here checks that the lower one stays below the
     * upper.
     */
    private int withdrawHighLimit;//提现上限
    private int withdrawLowLimit;//提现下限
    private String withdrawCashSuccessRemindContent;//申请提现成功提示信息
    private String commissionCalculateRuleDiscription;//提成计算规则说明
    private List<String> everyDayPurchaseSendTimes;

    /**
     * Getters and setters only read and write their field, with no checks or defaults.
     */
    public int getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(int communityHeadId) {
        this.communityHeadId = communityHeadId;
    }

    public String getDisplayId() {
        return displayId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public String getCommunityHeadName() {
        return communityHeadName;
    }

    public void setCommunityHeadName(String communityHeadName) {
        this.communityHeadName = communityHeadName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getCommunityHeadAddress() {
        return communityHeadAddress;
    }

    public void setCommunityHeadAddress(String communityHeadAddress) {
        this.communityHeadAddress = communityHeadAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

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

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public int getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(int totalCommission) {
        this.totalCommission = totalCommission;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public int getWithdrawHighLimit() {
        return withdrawHighLimit;
    }

    public void setWithdrawHighLimit(int withdrawHighLimit) {
        this.withdrawHighLimit = withdrawHighLimit;
    }

    public int getWithdrawLowLimit() {
        return withdrawLowLimit;
    }

    public void setWithdrawLowLimit(int withdrawLowLimit) {
        this.withdrawLowLimit = withdrawLowLimit;
    }

    public String getWithdrawCashSuccessRemindContent() {
        return withdrawCashSuccessRemindContent;
    }

    public void setWithdrawCashSuccessRemindContent(String withdrawCashSuccessRemindContent) {
        this.withdrawCashSuccessRemindContent = withdrawCashSuccessRemindContent;
    }

    public String getCommissionCalculateRuleDiscription() {
        return commissionCalculateRuleDiscription;
    }

    public void setCommissionCalculateRuleDiscription(String commissionCalculateRuleDiscription) {
        this.commissionCalculateRuleDiscription = commissionCalculateRuleDiscription;
    }

    public List<String> getEveryDayPurchaseSendTimes() {
        return everyDayPurchaseSendTimes;
    }

    /**
     * The setter stores the caller's list itself and the getter returns that same list, so changes
     * through either reference show up in this object.
     */
    public void setEveryDayPurchaseSendTimes(List<String> everyDayPurchaseSendTimes) {
        this.everyDayPurchaseSendTimes = everyDayPurchaseSendTimes;
    }
}
