/*
 * Retrofit declaration of the back-end calls. Each method returns an RxJava Observable that wraps
 * the response payload in YCBaseBean, and no request is sent until it is subscribed. Login posts
 * form-encoded fields from a map. Every other call sends the JSON Content-Type and Accept headers
 * built in YCHttpUrl. Apart from getApkInfo, these calls carry the session token in a TOKEN
 * request header.
 */
package com.lanrovio.chstz.net;

import com.lanrovio.baselib.bean.YCBaseBean;
import com.lanrovio.chstz.bean.response.AccountDraw;
import com.lanrovio.chstz.bean.response.CommissionList;
import com.lanrovio.chstz.bean.response.ExpressInfo;
import com.lanrovio.chstz.bean.response.HeaderInfo;
import com.lanrovio.chstz.bean.response.HomeInfo;
import com.lanrovio.chstz.bean.response.Income;
import com.lanrovio.chstz.bean.response.MonthIncome;
import com.lanrovio.chstz.bean.response.OrderDetail;
import com.lanrovio.chstz.bean.response.OrderList;
import com.lanrovio.chstz.bean.response.Search;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface YCCommonService {

    //    登录
    @FormUrlEncoded
    @POST(YCHttpUrl.LOGIN)
    Observable<YCBaseBean<String>> appLogin(@FieldMap HashMap<String, Object> map);

    //    首页信息
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.HOMEINDEXINFO)
    Observable<YCBaseBean<HomeInfo>> getHomeIndexInfo(@Header("TOKEN") String TOKEN);

    //    集运信息
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.EXPRESSINFO)
    Observable<YCBaseBean<List<ExpressInfo>>> getExpressInfo(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //    集运确认
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.EXPRESSCONFIRM)
    Observable<YCBaseBean<Boolean>> getExpressConfirm(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //    发起提现
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.COMMISSIONWITHDRAW)
    Observable<YCBaseBean<AccountDraw>> withDrarw(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //    提成明细
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.COMMISSIONLIST)
    Observable<YCBaseBean<List<CommissionList>>> getCommmissionList(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //    提成明细V2
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.COMMISSIONLISTV2)
    Observable<YCBaseBean<List<CommissionList>>> getCommmissionListV2(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //    收益明细
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.COMMISSIONINCOME)
    Observable<YCBaseBean<List<Income>>> getIncome(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //    收益明细v2
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.COMMISSIONINCOMEV2)
    Observable<YCBaseBean<List<Income>>> getIncomeV2(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //    收益月统计
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.MONTHINCOME)
    Observable<YCBaseBean<MonthIncome>> getMonthIncome(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //    用户信息
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.INFO)
    Observable<YCBaseBean<HeaderInfo>> getHeaderInfo(@Header("TOKEN") String TOKEN);

    //    外卖确认
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.TAKECONFIRM)
    Observable<YCBaseBean<Boolean>> getTakeConfirm(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //    外卖辅助信息
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.TAKEINFO)
    Observable<YCBaseBean<OrderDetail>> getTakeInfo(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //    外卖列表
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.TAKELIST)
    Observable<YCBaseBean<List<OrderList>>> getTakeList(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //    外卖成功列表
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.HEADERSUCCESS)
    Observable<YCBaseBean<List<OrderList>>> getHeaderSuccess(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //APK升级
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.APKUPDATE)
    Observable<YCBaseBean<Object>> getApkInfo(@Body RequestBody json);

    //  成功列表搜索
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.HASSUCCESSSEARCH)
    Observable<YCBaseBean<List<Search>>> successSearch(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //  更新用户信息
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.UPDATEINFO)
    Observable<YCBaseBean<Boolean>> updateInfo(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //  更新密码
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.UPDATEPWD)
    Observable<YCBaseBean<Boolean>> updatePwd(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //    外卖列表列表搜索列表
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.TAKESEARCH)
    Observable<YCBaseBean<List<Search>>> takeSearch(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //   外卖昨日订单列表查询
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.YESTERDAYORDER)
    Observable<YCBaseBean<List<OrderList>>> getYestodayOrder(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //   外卖今日订单列表查询
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.TODATORDER)
    Observable<YCBaseBean<List<OrderList>>> getTodayOrder(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //   根据取餐码确认外卖
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.CONFIRMBYCODE)
    Observable<YCBaseBean<Boolean>> confirmCode(@Header("TOKEN") String TOKEN, @Body RequestBody json);

    //   退出登录
    @Headers({YCHttpUrl.HEADER_CONTENT_TYPE,
            YCHttpUrl.HEADER_ACCEPT})
    @POST(YCHttpUrl.LOGOUT)
    Observable<YCBaseBean<Boolean>> logout(@Header("TOKEN") String TOKEN);

}
