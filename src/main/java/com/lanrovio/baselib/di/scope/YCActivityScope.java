package com.lanrovio.baselib.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * activity scope
 */
@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface YCActivityScope {
}
