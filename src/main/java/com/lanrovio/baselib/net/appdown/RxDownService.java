/*
 * A Retrofit GET for a file at a caller-given URL; @Streaming lets the body be read as a stream
 * rather than held in memory.
 */
package com.lanrovio.baselib.net.appdown;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RxDownService {
    @GET
    @Streaming
    Observable<ResponseBody> downLoadFile(@Url @NonNull String fileUrl);
}
