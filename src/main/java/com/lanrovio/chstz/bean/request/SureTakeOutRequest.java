/*
 * Confirms that the goods for one send time have arrived, with a free-text note.
 */
package com.lanrovio.chstz.bean.request;

/**
 * Arrival confirmation of one send time.
 */
public class SureTakeOutRequest {
    private String memo;//备注
    private String sendTime;


    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
