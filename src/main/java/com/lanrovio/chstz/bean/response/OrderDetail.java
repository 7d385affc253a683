/*
 * Holds everything shown for one order: the buyer's name and mobile, the note, the pickup state,
 * fees, discounts and total, the payment time and method, and the goods list. The money fields are
 * boxed Doubles in cents, so each one is null when the server leaves it out. goods holds nested
 * Goods rows, each with its own price, count and stock flag.
 */
package com.lanrovio.chstz.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Order detail. Amounts are boxed and read with intValue().
 */
public class OrderDetail implements Serializable {
    private String orderId;
    /**
     * Compare it as a string. "0" marks a pickup number that is not generated yet, not a real
     * number.
     */
    private String orderNumber;//取件号，"0" 为待生成
    private String memberName;
    private String mobile;
    private String annotation;//备注
    /**
     * Only 8 (not picked up) and 1 (picked up) are listed. When the status is absent, the int
     * defaults to 0, which is neither.
     */
    private int status;//8 未取货，1 已取货
    /**
     * A boxed Double in cents, so 500.0 is 5.00 yuan. Unboxing it or calling intValue() on null
     * throws NullPointerException, so check for null first.
     */
    private Double sendPrice;//配送费，分
    private Double useRedpaper;//红包，分
    private Double discountPrice;//优惠，分
    /**
     * The total is a boxed Double in cents here, while OrderList holds its total as an int.
     */
    private Double totalPrice;//分
    private String tradeSuccessTime;
    private String payTypeName;
    /**
     * Null when absent, so check it before looping over it.
     */
    private List<Goods> goods;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Double getSendPrice() {
        return sendPrice;
    }

    public void setSendPrice(Double sendPrice) {
        this.sendPrice = sendPrice;
    }

    public Double getUseRedpaper() {
        return useRedpaper;
    }

    public void setUseRedpaper(Double useRedpaper) {
        this.useRedpaper = useRedpaper;
    }

    public Double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTradeSuccessTime() {
        return tradeSuccessTime;
    }

    public void setTradeSuccessTime(String tradeSuccessTime) {
        this.tradeSuccessTime = tradeSuccessTime;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    /**
     * One goods line of the order. It is Serializable like its parent, so the whole detail can be
     * written as one object graph.
     */
    public static class Goods implements Serializable {
        private String goodsName;
        private String photo;
        /**
         * Boxed cents like the order amounts, so 250.0 is 2.50 yuan, and a null value needs a
         * check.
         */
        private Double salePrice;//分
        private int saleNum;
        /**
         * A boxed Boolean, so null, false and true are three separate states. Test it with
         * Boolean.TRUE.equals rather than unboxing it.
         */
        private Boolean outOfStock;


        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public Double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(Double salePrice) {
            this.salePrice = salePrice;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        public Boolean getOutOfStock() {
            return outOfStock;
        }

        public void setOutOfStock(Boolean outOfStock) {
            this.outOfStock = outOfStock;
        }
    }
}
