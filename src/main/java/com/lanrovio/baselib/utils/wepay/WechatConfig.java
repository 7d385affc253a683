/*
 * Public static, non-final payment settings that start as empty strings, so any code can reassign
 * them at runtime.
 */
package com.lanrovio.baselib.utils.wepay;

public class WechatConfig {

    public static String WX_APP_ID = "";                      //appID
    public static String WX_MCH_ID = "";                   //商户号
    public static String WX_API_KEY = "";
    public static String WX_API_APPSECRET = "";
    public static String WX_notifyUrl = "";
}
