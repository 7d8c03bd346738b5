/*
 * Static helpers for money-style decimal text: character checks on strings, BigDecimal arithmetic
 * wrappers, fixed-decimal formatting, and limits on what an EditText accepts. The formatters turn
 * a BigDecimal into text with two, six, eight or a given number of decimals. Each picks a "#."
 * pattern for magnitudes of 1 or more and a "0." pattern below that, so values between -1 and 1
 * keep their leading zero. The arithmetic methods pass straight to BigDecimal: the rounding
 * variants use setScale with HALF_UP, and the divisions use HALF_DOWN behind a zero-divisor guard.
 * The TextWatcher installers rewrite the field's text after each change and place the cursor
 * through setCursor, while lengthFilter accepts or rejects an edit before it is applied.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 *     desc   : 金额格式化
 * </pre>
 */
public class NumberFormatUtils {
    /**
     * 判断两个字符串是否含有相同字符
     * @param s1
     * @param s2
     * @return
     */
    public static boolean hasCrossScriptRisk(String s1, String s2) {
        // Compares every character of s1 with every character of s2 and stops at the first equal
        // pair, so "ab" and "xb" give true. A null or empty s1 gives false, while s2 is not
        // checked and must be non-null.
        if (s1 == null) return false;
        for(int i = 0; i < s1.length(); i++) {
            for(int j = 0; j < s2.length(); j++) {
                if(s1.charAt(i) == s2.charAt(j)) return true;
            }
        }
        return false;
    }

    /**
     * 判断是不是正负整数
     * @param val
     * @return
     */
    public static boolean isInteger(String val) {
        // val must be non-null. The pattern allows one optional sign followed by one or more
        // digits, so "-12" and "+0" match while "1.0", "+" and " 1" do not; the pattern is
        // compiled anew on each call.
        if(val.isEmpty()) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        return pattern.matcher(val).matches();
    }

    /**
     * 判断是否含有中文
     * @param str
     * @return
     */
    static public boolean hasChinese(CharSequence str) {
        // Null gives false. Otherwise find() returns true as soon as at least one character of the
        // class below appears anywhere in str, so "abc中" gives true.
        if (str == null) return false;
        Pattern pattern = Pattern.compile("[\\u2E80-\\u2EFF\\u2F00-\\u2FDF\\u31C0-\\u31EF\\u3400-\\u4DBF\\u4E00-\\u9FFF\\uF900-\\uFAFF\\uD840\\uDC00-\\uD869\\uDEDF\\uD869\\uDF00-\\uD86D\\uDF3F\\uD86D\\uDF40-\\uD86E\\uDC1F\\uD86E\\uDC20-\\uD873\\uDEAF\\uD87E\\uDC00-\\uD87E\\uDE1F]+");
        Matcher matcher = pattern.matcher(str);
        return matcher.find();
    }
    /**
     * 判断是否含有中文，仅适合中文
     * @param str 待校验字符串
     * @return
     */
    public static boolean isContainChinese(String str) {
        // str must be non-null. A single character from U+4E00 to U+9FA5 anywhere in str is enough
        // for find() to return true.
        if (str.isEmpty()) {
            return false;
        }
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * 得到两位小数
     */
    public static String formatToNumber(BigDecimal min) {
        // A null amount yields an empty string rather than "0.00".
        if (min == null) {
            return "";
        }
        if (min.toString().isEmpty()) {
            return "";
        }
        // "#.00" prints nothing before the point for values below 1, so it serves only magnitudes
        // of 1 or more, e.g. 1234.5 becomes "1234.50". It adds no grouping separator, takes its
        // decimal separator from the default locale, and rounds with DecimalFormat's default
        // HALF_EVEN rather than HALF_UP.
        DecimalFormat df = new DecimalFormat("#.00");
        // compareTo ignores scale, so 0, 0.0 and 0.000 all take this shortcut.
        if (min.compareTo(BigDecimal.ZERO) == 0) {
            return "0.00";
        }
        // For (0, 1) a "0.00" pattern supplies the leading zero: 0.5 gives "0.50".
        if (min.compareTo(BigDecimal.ZERO) > 0 && min.compareTo(new BigDecimal(1)) < 0) {
            return new DecimalFormat("0.00").format(min);
        } else if (min.compareTo(BigDecimal.ZERO) < 0 && min.compareTo(new BigDecimal(-1)) > 0) {
            // Negative values above -1 also need the "0.00" pattern: -0.5 gives "-0.50".
            DecimalFormat df2 = new DecimalFormat("0.00");
            return df2.format(min);
        } else {
            // Exactly 1 and -1 land here and print as "1.00" and "-1.00".
            return df.format(min);
        }
    }

    /**
     * 得到六位小数
     */
    public static String formatToNumber6(BigDecimal min) {
        // Same branches as the two-decimal version with six places: 0.5 gives "0.500000", 12.3
        // gives "12.300000" and zero gives "0.000000".
        if (min == null) {
            return "";
        }
        if (min.toString().isEmpty()) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("#.000000");
        if (min.compareTo(BigDecimal.ZERO) == 0) {
            return "0.000000";
        }
        if (min.compareTo(BigDecimal.ZERO) > 0 && min.compareTo(new BigDecimal(1)) < 0) {
            return new DecimalFormat("0.000000").format(min);
        } else if (min.compareTo(BigDecimal.ZERO) < 0 && min.compareTo(new BigDecimal(-1)) > 0) {
            DecimalFormat df2 = new DecimalFormat("0.000000");
            return df2.format(min);
        } else {
            return df.format(min);
        }
    }

    /**
     * 得到八位小数
     */
    public static String formatToNumber8(BigDecimal min) {
        // Eight-place counterpart: 0.25 gives "0.25000000" through the "0.00000000" pattern, and 3
        // gives "3.00000000" through "#.00000000".
        if (min == null) {
            return "";
        }
        if (min.toString().isEmpty()) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("#.00000000");
        if (min.compareTo(BigDecimal.ZERO) == 0) {
            return "0.00000000";
        }
        if (min.compareTo(BigDecimal.ZERO) > 0 && min.compareTo(new BigDecimal(1)) < 0) {
            return new DecimalFormat("0.00000000").format(min);
        } else if (min.compareTo(BigDecimal.ZERO) < 0 && min.compareTo(new BigDecimal(-1)) > 0) {
            DecimalFormat df2 = new DecimalFormat("0.00000000");
            return df2.format(min);
        } else {
            return df.format(min);
        }
    }

    /**
     * 得到number位小数
     */
    public static String formatToNumber(BigDecimal min, int number) {
        // i collects number zeros and becomes the fraction part of every pattern below. For number
        // 3 the pattern is "#.000", so 0.5 formats as "0.500" and 0 returns "0.000"; a number of 0
        // or less leaves i empty.
        String i = "";
        for (int j = 0; j < number; j++) {
            i += "0";
        }
        if (min == null) {
            return "";
        }
        if (min.toString().isEmpty()) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("#." + i);
        if (min.compareTo(BigDecimal.ZERO) == 0) {
            return "0." + i;
        }
        if (min.compareTo(BigDecimal.ZERO) > 0 && min.compareTo(new BigDecimal(1)) < 0) {
            return new DecimalFormat("0." + i).format(min);
        } else if (min.compareTo(BigDecimal.ZERO) < 0 && min.compareTo(new BigDecimal(-1)) > 0) {
            DecimalFormat df2 = new DecimalFormat("0." + i);
            return df2.format(min);
        } else {
            return df.format(min);
        }
    }

    /**
     * 比较大小
     * @param a
     * @param b
     */
    public static int compareToBigDecimal(BigDecimal a, BigDecimal b) {
        // Returns -1, 0 or 1 and ignores scale, so 2.0 and 2.00 compare equal; both arguments must
        // be non-null.
        return a.compareTo(b);
    }

    /**
     * 相加
     * @param minuend 加数
     * @param subtrahend 加数
     */
    public static BigDecimal addBigDecimal(BigDecimal minuend, BigDecimal subtrahend) {
        // No rounding: the result takes the larger of the two scales, so 1.5 plus 2.25 gives 3.75.
        return minuend.add(subtrahend);
    }

    /**
     * 相加 四舍五入
     * @param minuend 加数
     * @param subtrahend 加数
     * @param scare 保留几位小数
     */
    public static BigDecimal addBigDecimal2(BigDecimal minuend, BigDecimal subtrahend, int scare) {
        // Rounds the exact sum to scare places with HALF_UP, so 1.004 plus 0.001 at scale 2 gives
        // 1.01; a larger scare pads with zeros instead.
        return minuend.add(subtrahend).setScale(scare, RoundingMode.HALF_UP);
    }

    /**
     * 相减
     * @param minuend 被减数
     * @param subtrahend 减数
     */
    public static BigDecimal subBigDecimal(BigDecimal minuend, BigDecimal subtrahend) {
        // Exact difference with no rounding, keeping the larger scale: 5.00 minus 1.5 gives 3.50.
        return minuend.subtract(subtrahend);
    }

    /**
     * 相减 四舍五入
     * @param minuend 被减数
     * @param subtrahend 减数
     * @param scare 保留几位小数
     */
    public static BigDecimal subBigDecimal2(BigDecimal minuend, BigDecimal subtrahend, int scare) {
        // Rounds the exact difference with HALF_UP: 1 minus 0.125 at scale 2 is 0.875, which
        // becomes 0.88.
        return minuend.subtract(subtrahend).setScale(scare, RoundingMode.HALF_UP);
    }

    /**
     * 乘法
     * @param minuend 被乘数
     * @param subtrahend 乘数
     */
    public static BigDecimal multiplyBigDecimal(BigDecimal minuend, BigDecimal subtrahend) {
        // The product's scale is the sum of the operands' scales, so 1.5 times 2.25 is 3.375 with
        // scale 3.
        return minuend.multiply(subtrahend);
    }

    /**
     * 乘法 四舍五入
     * @param minuend 被乘数
     * @param subtrahend 乘数
     * @param scare 保留几位小数
     */
    public static BigDecimal multiplyBigDecimal2(BigDecimal minuend, BigDecimal subtrahend, int scare) {
        // Rounds that product with HALF_UP, so 1.5 times 2.25 at scale 2 gives 3.38.
        return minuend.multiply(subtrahend).setScale(scare, RoundingMode.HALF_UP);
    }

    /**
     * 除法
     * @param minuend 被除数
     * @param subtrahend 除数
     */
    public static BigDecimal divideBigDecimal(BigDecimal minuend, BigDecimal subtrahend) {
        // A divisor equal to zero at any scale returns ZERO instead of letting divide throw
        // ArithmeticException.
        if (compareToBigDecimal(subtrahend, BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        // Divides to two places with HALF_DOWN, which rounds an exact half toward zero: 1 divided
        // by 8 is 0.125 and gives 0.12, while 1 divided by 3 gives 0.33.
        return minuend.divide(subtrahend, 2, RoundingMode.HALF_DOWN);
    }

    /**
     * 除法
     * @param minuend 被除数
     * @param subtrahend 除数
     */
    public static BigDecimal divideBigDecimal2(BigDecimal minuend, BigDecimal subtrahend) {
        if (compareToBigDecimal(subtrahend, BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        // Four places with HALF_DOWN: 1 divided by 32 is 0.03125 and gives 0.0312.
        return minuend.divide(subtrahend, 4, RoundingMode.HALF_DOWN);
    }

    /**
     * 除法
     * @param minuend 被除数
     * @param subtrahend 除数
     * @param scale 保留几位小数
     *
     */
    public static BigDecimal divideBigDecimalNum(BigDecimal minuend, BigDecimal subtrahend, int scale) {
        if (compareToBigDecimal(subtrahend, BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        // Same zero guard and HALF_DOWN mode with a caller-chosen scale: at scale 1, 1 divided by
        // 4 (0.25) gives 0.2.
        return minuend.divide(subtrahend, scale, RoundingMode.HALF_DOWN);
    }

    /** 绝对值
     * @param minuend 原数
     */
    public static BigDecimal absBigDecimal(BigDecimal minuend) {

        // Drops the sign and keeps the scale, so -3.50 gives 3.50.
        return minuend.abs();
    }

    private static void setCursor(EditText editText, int position) {
        // Clamps the requested position into 0 through the current text length. The callers pass
        // start + count - 1 or start + count, which can fall outside the text once it has been
        // shortened: -1 becomes 0, and 12 in a ten-character field becomes 10.
        editText.setSelection(Math.max(0, Math.min(position, editText.length())));
    }

    /**
     * 限制输入框小数最大位数
     * @param editText 输入框
     */
    public static void setTextChangedListener(EditText editText) {
        // Each call adds another watcher, so calling this twice on one field makes both run. Only
        // onTextChanged does any work.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // s is the whole text after the change. Each branch that calls setText makes the
                // watcher run again on the rewritten text, so the rules fire one per pass. For
                // example, "12345678901.234" is first cut to "12345678901.23"; the next pass finds
                // the dot at index 11 and leaves "1234567890.23".
                String temp = s.toString();
                if (temp == null || temp.isEmpty()) {//"输入框内容不能够为空"
                    return;
                }
                int posDot = temp.indexOf(".");
                // posDot + 3 < length means more than two digits follow the dot. "12.345" has
                // posDot 2 and length 6, so it becomes "12.34" with the cursor at the end.
                if ((posDot) >= 0 && (posDot + 3 ) < temp.length()) {//""输入框内容最大输入两位小数"
                    editText.setText(temp.substring(0, posDot + 3));
                    editText.setSelection(editText.length());
                    return;
                } else if (posDot > 10) {//"输入框内容的最大整数为十位数"
                    // Keeps the first ten integer digits plus the dot and everything after it:
                    // "12345678901.5" becomes "1234567890.5". The cursor returns to where the
                    // typed text ended, but no further than 10.
                    editText.setText(temp.substring(0, 10) + temp.substring(posDot));
                    setCursor(editText, Math.min(start + count, 10));
                    return;
                } else if (posDot == -1 && temp.length() > 10) {//"输入框内容的最大整数为十位数"
                    // Without a dot only the first ten characters survive, so an eleventh digit is
                    // dropped.
                    editText.setText(temp.substring(0, 10));
                    setCursor(editText, Math.min(start + count, 10));
                    return;
                } else if (temp.length() > 1) {
                    // The remaining rules look only at the first two characters. Each one deletes
                    // the first character, so the cursor after the inserted text moves back by
                    // one: typing 5 into "0" gives "05" with start 1 and count 1, which becomes
                    // "5" with the cursor at 1.
                    String value1 = temp.substring(0, 1);
                    String value2 = temp.substring(1, 2);
                    if (value1.equals("0") && value2.equals("0")) {//"只能输入一个0
                        editText.setText(temp.substring(1));
                        setCursor(editText, start + count - 1);
                        return;
                    }
                    // "0." and "0.5" are kept, but a leading zero followed by anything other than
                    // a dot is removed, so "07" becomes "7".
                    if (value1.equals("0") && (!value2.equals("."))) {//"输入0时后面只能为小数
                        editText.setText(temp.substring(1));
                        setCursor(editText, start + count - 1);
                        return;
                    }
                    // ".5" becomes "5": the digit is kept and the dot dropped.
                    if (value1.equals(".")) {//"第一位不能为小数
                        editText.setText(temp.substring(1));
                        setCursor(editText, start + count - 1);
                        return;
                    }
                } else {
                    // A lone "." or "-" is cleared and a single digit stays. A longer text
                    // starting with "-", such as "-5", passes every check.
                    if (temp.equals(".") || temp.equals("-")) {//"只输入小数点无结果"
                        editText.setText("");
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 限制输入框小数最大位数
     * @param editText 输入框
     */
    public static void setText6ChangedListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Six-decimal variant of the watcher above. It keeps the same leading-character
                // rules but has no ten-digit limit on the integer part: "1.1234567" is cut to
                // "1.123456", and any number of integer digits is kept.
                String temp = s.toString();
                if (temp == null || temp.isEmpty()) {//"输入框内容不能够为空"
                    return;
                }
                int posDot = temp.indexOf(".");
                if ((posDot) >= 0 && (posDot + 7 ) < temp.length()) {//""输入框内容最大输入六位小数"
                    editText.setText(temp.substring(0, posDot + 7));
                    editText.setSelection(editText.length());
                    return;
                }  else if (temp.length() > 1) {
                    String value1 = temp.substring(0, 1);
                    String value2 = temp.substring(1, 2);
                    if (value1.equals("0") && value2.equals("0")) {//"只能输入一个0
                        editText.setText(temp.substring(1));
                        setCursor(editText, start + count - 1);
                        return;
                    }
                    if (value1.equals("0") && (!value2.equals("."))) {//"输入0时后面只能为小数
                        editText.setText(temp.substring(1));
                        setCursor(editText, start + count - 1);
                        return;
                    }
                    if (value1.equals(".")) {//"第一位不能为小数
                        editText.setText(temp.substring(1));
                        setCursor(editText, start + count - 1);
                        return;
                    }
                } else {
                    if (temp.equals(".") || temp.equals("-")) {//"只输入小数点无结果"
                        editText.setText("");
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 限制输入框小数最大位数
     * @param editText 输入框
     */
    public static void setText8ChangedListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Eight-decimal variant: the fraction is cut after eight digits, so "0.123456789"
                // becomes "0.12345678", and the integer part is not limited.
                String temp = s.toString();
                if (temp == null || temp.isEmpty()) {//"输入框内容不能够为空"
                    return;
                }
                int posDot = temp.indexOf(".");
                if ((posDot) >= 0 && (posDot + 9 ) < temp.length()) {//""输入框内容最大输入八位小数"
                    editText.setText(temp.substring(0, posDot + 9));
                    editText.setSelection(editText.length());
                    return;
                }  else if (temp.length() > 1) {
                    String value1 = temp.substring(0, 1);
                    String value2 = temp.substring(1, 2);
                    if (value1.equals("0") && value2.equals("0")) {//"只能输入一个0
                        editText.setText(temp.substring(1));
                        setCursor(editText, start + count - 1);
                        return;
                    }
                    if (value1.equals("0") && (!value2.equals("."))) {//"输入0时后面只能为小数
                        editText.setText(temp.substring(1));
                        setCursor(editText, start + count - 1);
                        return;
                    }
                    if (value1.equals(".")) {//"第一位不能为小数
                        editText.setText(temp.substring(1));
                        setCursor(editText, start + count - 1);
                        return;
                    }
                } else {
                    if (temp.equals(".") || temp.equals("-")) {//"只输入小数点无结果"
                        editText.setText("");
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }


    /**
     * 限制输入框输入长度
     *
     */
    public static InputFilter lengthFilter = new InputFilter() {
        // The single static instance keeps no state of its own, so the same object can be added to
        // several fields.
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // Logs every call's arguments through LogUtils.i before deciding.
            LogUtils.i("","source="+source+",start="+start
                    +",end="+end+",dest="+dest.toString()
                    +",dstart="+dstart+",dend="+dend);
            // Typing "." into an empty field inserts "0." instead. Elsewhere, returning null keeps
            // the edit as typed and returning "" drops it.
            if(dest.length() ==0&&source.equals(".")){
                return "0.";
            }
            // The text as it will be after the edit: source replaces dest's dstart..dend. "5."
            // splits to ["5"] and is accepted.
            String dValue = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            // Only the segment after the first dot is measured. Text without a dot yields one
            // element and reaches the final return, which accepts it with no limit on the integer
            // part.
            String[] splitArray = dValue.split("\\.");
            if(splitArray.length>1){
                String dotValue = splitArray[1];
                // diff is the fraction length minus 2. For "3.14", diff is 0 and the input is
                // accepted. For "3.141", or "3.1" with "41" pasted after it, diff is 1 and the
                // input is rejected, while a digit typed into "3.14"'s integer part is accepted.
                int diff = dotValue.length() - 2;
                if(diff > 0)
                {
                    return "";
                }
                else
                {
                    return null;
                }
            }
             return null;
        }
    };
}
