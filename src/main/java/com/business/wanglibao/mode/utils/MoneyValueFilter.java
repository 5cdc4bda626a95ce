package com.business.wanglibao.mode.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an input hold only a money amount: digits with at most one point and two decimals.
 */
public class MoneyValueFilter implements InputFilter {

    private static final String MONEY_PATTERN = "\\d*(\\.\\d{0,2})?";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.matches(MONEY_PATTERN)) {
            return null;
        }
        return dest.subSequence(dstart, dend);
    }
}
