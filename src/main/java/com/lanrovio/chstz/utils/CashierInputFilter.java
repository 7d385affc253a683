package com.lanrovio.chstz.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a money amount in yuan: digits, at most one decimal point and two decimals. An edit that
 * would break this is dropped and the text stays as it was.
 */
public class CashierInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        return result.matches("\\d*(\\.\\d{0,2})?") ? null : dest.subSequence(dstart, dend);
    }
}
