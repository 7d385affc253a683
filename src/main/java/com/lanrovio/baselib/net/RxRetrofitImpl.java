/*
 * Builds one Retrofit per instance with FastJson conversion, RxJava2 call adapters and an OkHttp
 * client. The constructor configures the builders. In debug mode it adds the body logger and a
 * Stetho network interceptor, then in all modes the token interceptor and 15-second connect and
 * read timeouts. getRetrofit builds lazily on the first call. Subclasses supply setToken, which
 * the token interceptor calls with the first TOKEN response header.
 */
package com.lanrovio.baselib.net;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.lanrovio.baselib.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * @Desc Retrofit
 */
public abstract class RxRetrofitImpl implements RxIRetrofit{
    /**
     * 请求超时时间
     */
    private final long TIMEOUT= 15;
    /**
     * volatile is needed for the double-checked locking in getRetrofit, so other threads never see
     * a partly built instance.
     */
    private volatile Retrofit retrofit = null;
    private OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
    private Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

    /**
     * The overridable interceptor getters are called here during construction, so subclass
     * overrides run before the subclass's own fields are initialised.
     */
    protected RxRetrofitImpl(String url, boolean isDebug) {
        if (isDebug) {
            // Debug interceptors are added before the token interceptor, so among application
            // interceptors the body logger runs first.
            httpBuilder.addInterceptor(getLoggerInterceptor());
            httpBuilder.addNetworkInterceptor(new StethoInterceptor());
        }
        // baseUrl rejects a null or unparseable url, so a bad url fails in this constructor.
        retrofitBuilder.addConverterFactory(FastJsonConverterFactory.create())//json
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//rxjava2
                .client(httpBuilder
                        .addInterceptor(getRequestInterceptor())//保存token
                        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)//设置超时
                        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .build())
                .baseUrl(url);//url不能为空
    }
    /**
     * 双重检测单例确保retrofit单例及效率
     *
     * @return
     */
    @Override
    public Retrofit getRetrofit() {
        if (retrofit == null) {
            // The lock is the class object, so all instances share one lock even though each has
            // its own retrofit field.
            synchronized (RxRetrofitImpl.class) {
                if (retrofit == null) {
                    retrofit = retrofitBuilder.build();
                }
            }
        }
        return retrofit;
    }

     //保存token【注意】不同的接口返回token不同 保存方式会不一样，请留意
    @Override
    public Interceptor getRequestInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());
                // headers returns every value of the header, matched case-insensitively; only the
                // first is saved, e.g. values "a" and "b" give setToken("a").
                if (!originalResponse.headers("TOKEN").isEmpty()) {
                    ArrayList<String> tokens = new ArrayList<>();
                    for (String header : originalResponse.headers("TOKEN")) {
                        tokens.add(header);
                    }
                    //保存token
                    setToken(tokens.get(0));
                }
                return originalResponse;
            }
        };
    }
    //日志拦截
    @Override
    public HttpLoggingInterceptor getLoggerInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.printJson("httpresult", message, "result");

            }
        });
        // At BODY level, the headers and bodies of both the request and the response are sent to
        // the logger.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    @Override
    public Interceptor getLogInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // The request body is logged only when it exists and LogUtil accepts its content
                // type.
                if (request.body() != null && LogUtil.isParseable(request.body().contentType())) {
                    LogUtil.printJson("httprequest", LogUtil.parseParams(request), "request");
                }
                Response originalResponse = chain.proceed(request);
                ResponseBody responseBody = originalResponse.body();
                if (responseBody != null && (LogUtil.isParseable(responseBody.contentType()))) {
                    String bodyString = LogUtil.printResult(originalResponse);
                    LogUtil.printJson("httpresponse", bodyString, "response");
                }

                return originalResponse;
            }
        };
    }

    //设置token
    protected abstract void setToken(String token);
}
