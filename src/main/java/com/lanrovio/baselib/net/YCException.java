/*
 * Checked exception carrying an error code and message; the one-argument constructor leaves code
 * at 0, and getMsg returns the same text as getMessage.
 */
package com.lanrovio.baselib.net;

/**
 * @Desc 请求异常，带错误码和提示信息
 */
public class YCException extends Exception {
    private int code;
    private String msg;

    public YCException(String msg) {
        super(msg);
        this.msg = msg;
    }

    public YCException(int code, String msg) {
        this(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
