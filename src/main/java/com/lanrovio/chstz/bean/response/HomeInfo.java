/*
 * Serializable holder for home-page daily figures: paid order counts for today and yesterday,
 * today's goods count, and today's sales total both as an int and as a ready-made string.
 */
package com.lanrovio.chstz.bean.response;

import java.io.Serializable;

public class HomeInfo implements Serializable {
    private int todayPayOrderNum;//今日已付款订单数
    private int lastdayPayOrderNum;//昨日已付款订单数
    private int todayGoodsNum; //今日商品数量
    /**
     * Has no label comment; it and strTodayTotalPrice are set separately and nothing here keeps
     * them in step.
     */
    private int todayTotalPrice;
    private String strTodayTotalPrice;//今日销售总额


    public int getTodayPayOrderNum() {
        return todayPayOrderNum;
    }

    public void setTodayPayOrderNum(int todayPayOrderNum) {
        this.todayPayOrderNum = todayPayOrderNum;
    }

    public int getLastdayPayOrderNum() {
        return lastdayPayOrderNum;
    }

    public void setLastdayPayOrderNum(int lastdayPayOrderNum) {
        this.lastdayPayOrderNum = lastdayPayOrderNum;
    }

    public int getTodayGoodsNum() {
        return todayGoodsNum;
    }

    public void setTodayGoodsNum(int todayGoodsNum) {
        this.todayGoodsNum = todayGoodsNum;
    }

    public int getTodayTotalPrice() {
        return todayTotalPrice;
    }

    public void setTodayTotalPrice(int todayTotalPrice) {
        this.todayTotalPrice = todayTotalPrice;
    }

    public String getStrTodayTotalPrice() {
        return strTodayTotalPrice;
    }

    /**
     * Stores the string as given; no formatting from todayTotalPrice happens here.
     */
    public void setStrTodayTotalPrice(String strTodayTotalPrice) {
        this.strTodayTotalPrice = strTodayTotalPrice;
    }
}
