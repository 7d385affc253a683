/*
 * Declares a public class that has no fields or methods.
 */
package com.lanrovio.chstz.constant;

public class StringConstant {
}
