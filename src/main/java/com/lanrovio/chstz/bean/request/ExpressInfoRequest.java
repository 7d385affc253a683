package com.lanrovio.chstz.bean.request;

/**
 * Goods arriving at one send time.
 */
public class ExpressInfoRequest {
    private String sendTime;


    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
