package com.lanrovio.chstz.bean.request;

/**
 * Pickup by the six-digit code.
 */
public class SureTakePWDRequest {
    private String code;//取货码


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
