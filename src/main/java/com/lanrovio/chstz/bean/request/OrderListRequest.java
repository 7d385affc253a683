package com.lanrovio.chstz.bean.request;

/**
 * One page of an order list. The type is boxed, so lists without one leave it out.
 */
public class OrderListRequest {
    private Integer type;//1 未取货，2 已取货
    private int index;
    private int size;


    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
