/*
 * Asks for one page of a month's account entries by page index, page size and month.
 */
package com.lanrovio.chstz.bean.request;

/**
 * One page of the account detail for a month.
 */
public class CommissionListRequest {
    /**
     * Primitive, so an unset index or size is 0 rather than absent, unlike the boxed fields of
     * IncomeRequest.
     */
    private int index;
    private int size;
    private String yearMonth;//yyyy-MM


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

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
