package com.lanrovio.baselib.base;

import com.lanrovio.baselib.net.YCException;

/**
 * mvp view层基类   注意 V的基类
 */
public interface YCIBaseView {
    /**
     * 没有任何code码 返回
     */
    public void  noData(int what);

    /**
     * http请求错误
     */
    public void  httpError(YCException exception);

    /**
     * 访问出错单独处理
     * @param exception
     */
    public void  dataError(YCException exception);

    /**
     * 接口访问完成
     */
    public void requestEnd();
}
