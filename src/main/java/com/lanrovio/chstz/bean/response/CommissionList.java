/*
 * One income or expense line of the account detail, with its remark, signed amount and time.
 */
package com.lanrovio.chstz.bean.response;

import java.io.Serializable;

/**
 * One entry of the account detail.
 */
public class CommissionList implements Serializable {
    private String remark;//收支说明
    /**
     * Signed cents: 3000 is an income of 30.00 yuan, and -5000 is a withdrawal of 50.00 yuan.
     */
    private int amount;//分，提现为负
    private String createTime;


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
