/*
 * Downloads a file through Retrofit and reports progress. downloadFile requests the URL on an io
 * thread. writeFile streams the body to disk and posts each whole-percent change to the main
 * thread. The finished File reaches the observer's success callback on the main thread. One cached
 * instance is reused until a different base URL is requested.
 */
package com.lanrovio.baselib.net.appdown;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * @Desc 带进度的文件下载（强制升级时使用）
 */
public class DialogAppUpdateManager {
    private static DialogAppUpdateManager instance;
    private final String baseUrl;
    private final RxDownService service;

    private DialogAppUpdateManager(OkHttpClient client, String baseUrl) {
        this.baseUrl = baseUrl;
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client == null ? new OkHttpClient() : client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RxDownService.class);
    }

    /**
     * client 为 null 时用默认的 OkHttpClient；baseUrl 变化时重新创建
     */
    public static synchronized DialogAppUpdateManager getInstance(OkHttpClient client, String baseUrl) {
        // Only the base URL is compared, so passing a different client with the same URL keeps the
        // old instance and its client.
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new DialogAppUpdateManager(client, baseUrl);
        }
        return instance;
    }

    /**
     * 下载 url 写入 path（path 是文件夹时写入 path/name），返回的 Disposable 可取消下载
     */
    public Disposable downloadFile(String url, final String path, final String name, final DialogAppUpdateObserver<File> observer) {
        return service.downLoadFile(url)
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody body) throws IOException {
                        File file = new File(path);
                        if (file.isDirectory()) {
                            file = new File(file, name);
                        }
                        // This runs on the io thread, so disk writes stay off the main thread; an
                        // IOException thrown here reaches the observer's onDownLoadFail.
                        return writeFile(body, file, observer);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    private File writeFile(ResponseBody body, File file, final DialogAppUpdateObserver<File> observer) throws IOException {
        File parent = file.getParentFile();
        // Creates missing parent folders; if that fails, opening the FileOutputStream below throws
        // and the download ends in an error.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // contentLength is -1 when the server sends no length, and progress then stays 0 for the
        // whole download.
        final long total = body.contentLength();
        long current = 0;
        // Starting at -1 guarantees the first chunk reports progress, even when that progress is 0
        // percent.
        int lastProgress = -1;
        byte[] buffer = new byte[8192];
        // try-with-resources closes both streams, even when a read or a write throws.
        try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
                current += len;
                // Example: 250000 of 1000000 bytes gives 250000*100/1000000 = 25. Because current
                // is a long, the multiplication cannot overflow int on large files.
                final int progress = total > 0 ? (int) (current * 100 / total) : 0;
                // Progress is posted only when the percent changes. A 100 MB file takes about
                // 12800 reads of 8192 bytes but makes at most 101 main-thread posts.
                if (progress != lastProgress) {
                    lastProgress = progress;
                    // progress and total are captured final values, so each posted callback
                    // reports the numbers from its own chunk.
                    AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            observer.onProgress(progress, total);
                        }
                    });
                }
            }
        }
        return file;
    }
}
