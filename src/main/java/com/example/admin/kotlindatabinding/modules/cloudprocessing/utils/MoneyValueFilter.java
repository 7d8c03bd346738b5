package com.example.admin.kotlindatabinding.modules.cloudprocessing.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 *
 * 限制小数位数的金额输入过滤器
 */

public class MoneyValueFilter extends DigitsKeyListener {
    private static final String TAG = "MoneyValueFilter";
    //小数位数
    private int digits = 2;
    public MoneyValueFilter() {
        // No sign, decimal allowed: the parent filter keeps digits and a dot.
        super(false, true);
    }

    public MoneyValueFilter setDigits(int d) {
        digits = d;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {

        // The parent returns null when it leaves the input unchanged, otherwise the cleaned text.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        // Input containing '-' skips every check below. It is kept as typed only while the field
        // has no '-' yet, otherwise it is dropped.
        if (source.toString().contains("-")) {
            if (dest.toString().indexOf("-") < 0) {
                return source;
            } else {
                return "";
            }
        }
        //if changed, replace the source
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        //if deleting, source is empty
        //and deleting can't break anything
        if (len == 0) {
            return source;
        }

        //如果为"." 替换成"0."
        if (source.toString().equals(".") && dstart == 0) {
            return "0" + source;
        }

        // Blocks typing "0" when the field already holds just "0".
        if (!source.toString().equals(".") && dest.toString().equals("0") && source.toString()
                .equals("0")) {
            return "";
        }

        int dlen = dest.length();

        //find the position of the decimal .
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // being here means, that a number has
                // been inserted after the dot
                //check if the amount of digits is right
                return (dlen - (i + 1) + len > digits) ? "" : new SpannableStringBuilder(source,
                        start, end);
            }
        }

        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // being here means, dot has been inserted
                // check if the amount of digits is right
                if ((dlen - dend) + (end - (i + 1)) > digits) {
                    return "";
                } else {
                    break;
                }
            }
        }

        // if the dot is after the inserted part,
        // nothing can break
        return new SpannableStringBuilder(source, start, end);
    }
}
