/*
 * Logging helpers for network traffic. They log errors under a default tag, print JSON indented at
 * debug level, check whether a media type is text-like enough to print, and turn a request body or
 * response body into a string for logging.
 */
package com.lanrovio.baselib.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * 日志工具，网络请求与返回的 json 格式化输出
 */
public class LogUtil {
    private static final String TAG = "LogUtil";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into the text null before it reaches Log.
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * json 格式化后输出，不是 json 时原样输出
     */
    public static void printJson(String tag, String msg, String headString) {
        String message = String.valueOf(msg);
        String trim = message.trim();
        // Only text starting with a brace or a bracket is parsed; when parsing fails, the raw text
        // is logged unchanged.
        if (trim.startsWith("{") || trim.startsWith("[")) {
            try {
                // The true argument makes fastjson indent the output.
                message = JSON.toJSONString(JSON.parse(trim), true);
            } catch (Exception ignored) {
            }
        }
        Log.d(tag, headString + "\n" + message);
    }

    public static boolean isParseable(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String subtype = mediaType.subtype().toLowerCase();
        // Example: application/json passes on its json subtype, text/plain passes on its type, and
        // image/png passes on neither.
        return "text".equals(mediaType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }

    /**
     * 读出请求体内容
     */
    public static String parseParams(Request request) {
        RequestBody body = request.body();
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            MediaType contentType = body.contentType();
            // The charset falls back to UTF-8 when the body has no content type or its type names
            // no charset.
            return buffer.readString(contentType == null ? UTF8 : contentType.charset(UTF8));
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * 读出返回体内容，不影响后续读取
     */
    public static String printResult(Response response) throws IOException {
        // peekBody copies up to the given number of bytes, so with Long.MAX_VALUE the whole body
        // is buffered in memory.
        return response.peekBody(Long.MAX_VALUE).string();
    }
}
