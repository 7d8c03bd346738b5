/*
 * Each method parses its strings with new BigDecimal, so null throws NullPointerException and text
 * that is not a number throws NumberFormatException. Results use toPlainString, so they never
 * appear in exponent form. divide builds on div.
 */
package com.example.admin.kotlindatabinding.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额、数量的精确运算：参数为数字字符串，结果按 scale 位小数四舍五入后以字符串返回
 */
public class BigDecimalUtils {

    /**
     * 加法
     */
    public static String add(String v1, String v2, int scale) {
        // HALF_UP rounding; for example, add("1.005", "0", 2) gives "1.01".
        return new BigDecimal(v1).add(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 减法
     */
    public static String sub(String v1, String v2, int scale) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 乘法
     */
    public static String mul(String v1, String v2, int scale) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 除法，除数为 0 时结果为 0
     */
    public static String div(String v1, String v2, int scale) {
        BigDecimal divisor = new BigDecimal(v2);
        // compareTo ignores scale, so "0", "0.00" and "-0" all count as zero. Example: div("5",
        // "0", 2) gives "0.00".
        if (divisor.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO.setScale(scale, RoundingMode.HALF_UP).toPlainString();
        }
        // The scale is applied during the division itself; for example, div("1", "3", 2) gives
        // "0.33".
        return new BigDecimal(v1).divide(divisor, scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 除法，结果去掉末尾的 0（如 2.50 为 2.5）
     */
    public static String divide(String v1, String v2, int scale) {
        BigDecimal result = new BigDecimal(div(v1, v2, scale));
        // A zero result is returned as plain "0".
        if (result.compareTo(BigDecimal.ZERO) == 0) return "0";
        // Example: divide("5", "2", 2) gives "2.5", and divide("4", "2", 2) gives "2".
        return result.stripTrailingZeros().toPlainString();
    }

    /**
     * 四舍五入到 scale 位小数
     */
    public static String round(String v, int scale) {
        return new BigDecimal(v).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * v1 大于 v2 时为 true
     */
    public static boolean compare(String v1, String v2) {
        // Compares numeric value only, so compare("2.0", "2") is false.
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) > 0;
    }
}
