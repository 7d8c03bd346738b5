/*
 * Rounds the amount to whole fen, then walks its digits from lowest to highest. For each digit it
 * prepends a digit string and a unit string from the two tables. Flags track runs of zeros, so
 * each run gives at most one "零" and section units still appear.
 */
package com.example.admin.kotlindatabinding.common.ui;

import java.math.BigDecimal;

/**
 * Writes an amount in Chinese capital figures for vouchers, to the fen: 1234.5 gives
 * "壹仟贰佰叁拾肆元伍角整", zero gives "零元整", a negative amount starts with "负".
 */
public class NumberToCN {
    private static final String[] CN_UPPER_NUMBER = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    /**
     * The index is the digit's position counting up from fen: 0 is fen, 1 is jiao, 2 is yuan, 6 is
     * wan, 10 is yi and 14 is zhao. Positions run up to 17.
     */
    private static final String[] CN_UPPER_MONETRAY_UNIT = {"分", "角", "元", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿",
            "拾", "佰", "仟", "兆", "拾", "佰", "仟"};

    public static String number2CNMontrayUnit(BigDecimal numberOfMoney) {
        StringBuilder sb = new StringBuilder();
        if (numberOfMoney == null || numberOfMoney.signum() == 0) {
            return "零元整";
        }
        int signum = numberOfMoney.signum();
        // Example: 1234.5 becomes 123450 fen. The sign is kept in signum and the digits are
        // processed as a positive number.
        long number = numberOfMoney.movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).abs().longValue();
        long scale = number % 100;
        int numIndex;
        boolean getZero = false;
        // scale is the fen and jiao part. Trailing zero positions are skipped by starting higher.
        // Example: for 123450, scale is 50 and 50 % 10 is 0, so the walk starts at jiao with 12345
        // and writes no fen.
        if (scale <= 0) {
            numIndex = 2;
            number = number / 100;
            getZero = true;
        } else if (scale % 10 <= 0) {
            numIndex = 1;
            number = number / 10;
            getZero = true;
        } else {
            numIndex = 0;
        }
        // Counts the zero digits in a row since the last non-zero digit.
        int zeroSize = 0;
        while (number > 0) {
            int numUnit = (int) (number % 10);
            if (numUnit > 0) {
                // The wan check at position 6 looks only at positions 6 to 8. If all three were
                // zero, wan was skipped there, so it is added here before qian. Example: 10000000
                // gives "壹仟万元整".
                if (numIndex == 9 && zeroSize >= 3) {
                    sb.insert(0, CN_UPPER_MONETRAY_UNIT[6]);
                }
                // Same as the wan case, for yi at position 13 when positions 10 to 12 were zero.
                if (numIndex == 13 && zeroSize >= 3) {
                    sb.insert(0, CN_UPPER_MONETRAY_UNIT[10]);
                }
                sb.insert(0, CN_UPPER_MONETRAY_UNIT[numIndex]);
                sb.insert(0, CN_UPPER_NUMBER[numUnit]);
                getZero = false;
                zeroSize = 0;
            } else {
                ++zeroSize;
                if (!getZero) {
                    // getZero is set right after a zero or a skipped fen/jiao, so a run of zeros
                    // gives one "零" and no "零" comes before a unit already written.
                    sb.insert(0, CN_UPPER_NUMBER[numUnit]);
                }
                if (numIndex == 2) {
                    // Yuan is written even when the yuan digit is zero, as long as higher digits
                    // remain. Example: 10.5 gives "壹拾元零伍角整".
                    if (number > 0) {
                        sb.insert(0, CN_UPPER_MONETRAY_UNIT[numIndex]);
                    }
                } else if ((numIndex - 2) % 4 == 0 && number % 1000 > 0) {
                    sb.insert(0, CN_UPPER_MONETRAY_UNIT[numIndex]);
                }
                getZero = true;
            }
            number = number / 10;
            ++numIndex;
        }
        if (signum == -1) {
            sb.insert(0, "负");
        }
        // "整" is added whenever the fen digit is zero, whether or not jiao is zero.
        if (scale % 10 <= 0) {
            sb.append("整");
        }
        return sb.toString();
    }
}
