package com.lanrovio.chstz.bean.request;

/**
 * Update query for one app id.
 */
public class ApkInfoRequest {
    private int id;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
