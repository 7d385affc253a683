package com.lanrovio.chstz.bean.request;

/**
 * Order search by the typed key.
 */
public class SearchRequest {
    private String key;


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
