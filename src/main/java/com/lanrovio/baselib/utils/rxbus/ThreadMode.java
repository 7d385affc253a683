/*
 * Four thread choices, the type of Subscribe's threadMode setting.
 */
package com.lanrovio.baselib.utils.rxbus;

public enum ThreadMode {
    CURRENT_THREAD,
    MAIN,
    NEW_THREAD,
    IO
}
