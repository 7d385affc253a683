package com.lanrovio.baselib.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * fragment scope
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface YCFragmentScope {
}
