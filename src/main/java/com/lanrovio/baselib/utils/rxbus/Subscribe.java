/*
 * Runtime-retained annotation for methods, carrying a thread mode, a sticky flag and an integer
 * code that default to CURRENT_THREAD, false and -1.
 */
package com.lanrovio.baselib.utils.rxbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Subscribe {

    ThreadMode threadMode() default ThreadMode.CURRENT_THREAD;

    boolean sticky() default false;

    int code() default -1;
}
