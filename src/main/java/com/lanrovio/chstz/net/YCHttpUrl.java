/*
 * Endpoint paths, header strings and the base URL used by the Retrofit service interface. The
 * relative paths resolve under the base URL's path. Paths that begin with a slash resolve from the
 * host root instead, which drops any path segment in the base URL.
 */
package com.lanrovio.chstz.net;

import com.lanrovio.chstz.YCAppContext;

/**
 * Every field except BASEURL is a compile-time constant, which is why they can be used inside
 * Retrofit annotations.
 */
public class YCHttpUrl {

    /**
     * REQUESTTYPE is declared further down, but as a constant it is inlined, so this yields
     * "Content-Type: application/json" and not a null concatenation.
     */
    public static final String HEADER_CONTENT_TYPE = "Content-Type: " + YCHttpUrl.REQUESTTYPE;

    /**
     * Built the same way as the Content-Type header, giving "Accept: application/json".
     */
    public static final String HEADER_ACCEPT = "Accept: " + YCHttpUrl.REQUESTTYPE;

    /**
     * Not a constant. It is read once from the app context singleton when this class is first
     * initialized, so that context must exist by then, and later changes to its baseUrl are not
     * seen here.
     */
    public static final String BASEURL = YCAppContext.getInstance().baseUrl;

    //登录
    public static final String LOGIN = "header/login";

    //首页信息
    public static final String HOMEINDEXINFO = "header/index/info";

    //集运提成信息
    public static final String EXPRESSINFO = "header/express/info";
    //集运提成确认
    public static final String EXPRESSCONFIRM = "header/express/confirm";

    //根据状态查询外卖提成
    public static final String TAKELIST = "header/take/page";
    //外卖详情
    public static final String TAKEINFO = "header/take/info";
    //    外卖确认
    public static final String TAKECONFIRM = "header/take/confirm";
    //    外卖成功列表
    public static final String HEADERSUCCESS = "header/take/success/page";
    //    成功列表搜索
    public static final String HASSUCCESSSEARCH = "/header/take/beingroup/search";
    //APK升级
    public static final String APKUPDATE = "header/update/get";

    //  更新用户信息
    public static final String UPDATEINFO = "header/info/update/apply";
    //  外卖列表查询
    public static final String TAKESEARCH = "header/take/search";
    //  更新密码
    public static final String UPDATEPWD = "header/password/update";

    //   外卖昨日订单列表查询
    public static final String YESTERDAYORDER = "/header/yesterday/order/page";
    //   外卖今日订单列表查询
    public static final String TODATORDER = "/header/today/paid/order/page";
    //   根据取餐码确认外卖
    public static final String CONFIRMBYCODE = "header/take/confirm/by/code";

    //    提成明细
    public static final String COMMISSIONLIST = "header/commission/list";
    //    提成明细V2
    public static final String COMMISSIONLISTV2 = "/header/commission/list/v2";
    //    收益明细
    public static final String COMMISSIONINCOME = "header/commission/income/page";
    //    收益月统计
    public static final String MONTHINCOME = "header/commission/income/month/total";
    //    个人信息
    public static final String INFO = "header/info";
    //    发起提现
    public static final String COMMISSIONWITHDRAW = "header/commission/withdraw";
    //    收益明细v2
    public static final String COMMISSIONINCOMEV2 = "/header/commission/income/page/v2";
    //   退出登录
    public static final String LOGOUT = "header/logout/status";

    //JSON请求类型
    public static final String REQUESTTYPE = "application/json";


}
