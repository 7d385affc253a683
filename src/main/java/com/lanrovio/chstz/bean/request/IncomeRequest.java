package com.lanrovio.chstz.bean.request;

/**
 * Commission income of a month. Index and size are boxed, so the month total request leaves them out.
 */
public class IncomeRequest {
    private Integer index;
    private Integer size;
    private String yearMonth;//yyyy-MM


    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
