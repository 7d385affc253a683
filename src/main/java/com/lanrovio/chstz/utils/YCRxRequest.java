/*
 * Keeps one lazily created YCRxRequest aimed at YCHttpUrl.BASEURL, with logging set by
 * BuildConfig.LOG_DEBUG. It saves tokens reported by the base class into YCAppContext and creates
 * Retrofit service proxies from that shared instance.
 */
package com.lanrovio.chstz.utils;

import com.lanrovio.baselib.net.RxRetrofitImpl;
import com.lanrovio.chstz.BuildConfig;
import com.lanrovio.chstz.YCAppContext;
import com.lanrovio.chstz.net.YCCommonService;
import com.lanrovio.chstz.net.YCHttpUrl;

public class YCRxRequest extends RxRetrofitImpl {

    private static YCRxRequest ycRxRequest;

    public YCRxRequest(String baseUrl, boolean logDebug) {
        super(baseUrl, logDebug);
    }

    public static YCRxRequest getInstance() {
        if (ycRxRequest == null) {
            ycRxRequest = new YCRxRequest(YCHttpUrl.BASEURL, BuildConfig.LOG_DEBUG);
        }
        return ycRxRequest;
    }

    @Override
    protected void setToken(String token) {
        YCAppContext.getInstance().setToken(token);
    }

    /**
     * Both getService overloads read the static instance rather than this, so getInstance() must
     * have run before either is called.
     */
    public YCCommonService getService() {
        return ycRxRequest.getRetrofit().create(YCCommonService.class);
    }

    public <T> T getService(Class<T> service) {
        return ycRxRequest.getRetrofit().create(service);
    }

}
