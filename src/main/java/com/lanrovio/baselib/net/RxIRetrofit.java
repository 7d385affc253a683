/*
 * A contract for a Retrofit provider: the Retrofit instance, plus interceptors for token capture,
 * body logging and request/response logging.
 */
package com.lanrovio.baselib.net;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * @Desc Retrofit 接口
 */
public interface RxIRetrofit {
    Retrofit getRetrofit();
    //由于拦截器接口地址不唯一，提供通用接口返回对象
    Interceptor getRequestInterceptor();
    HttpLoggingInterceptor getLoggerInterceptor();
    Interceptor getLogInterceptor();
}
