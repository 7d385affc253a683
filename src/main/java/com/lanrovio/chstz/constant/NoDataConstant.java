/*
 * Integer codes that pick which empty-state page to show, one general code followed by consecutive
 * codes for specific pages.
 */
package com.lanrovio.chstz.constant;

public class NoDataConstant {
    public static final int NODATA = 69632;//无数据页面

    public static final int NOBANNER = 69633;//无公告页
    public static final int NOTAKEOUT = 69634;//无外卖页
    public static final int NOACCOUNT = 69635;//无账户页
    public static final int NOINCOME = 69636;//无收益页

}
