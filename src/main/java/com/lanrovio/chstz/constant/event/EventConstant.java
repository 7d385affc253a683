/*
 * Integer event codes, consecutive from the login-success value, which tell listeners which event
 * happened.
 */
package com.lanrovio.chstz.constant.event;

public class EventConstant {

    public static final int LOGINT_SUCCESS=36865;//登陆成功

    public static final int LOGOUT_SUCCESS=36866;//注销成功

    public static final int REFRESHTAKELIST=36867;//刷新外卖列表，填写密码后


}
