/*
 * Names one kind of goods in a delivery and how many units of it arrive, one instance per goods
 * line.
 */
package com.lanrovio.chstz.bean.response;

import java.io.Serializable;

/**
 * Goods arriving at the pickup point.
 */
public class ExpressInfo implements Serializable {
    private String goodsName;
    private int goodsNum;


    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }
}
