/*
 * Turns doubles into strings for money labels and editable amounts.
 */
package com.britevan.util.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Money amounts for labels and inputs.
 */
public class NumberUtil {

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    public static String formatMoney(double value) {
        // DecimalFormat rounds half-even and uses the default locale's separators, so 0.125 gives
        // "0.12".
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * The plain number without trailing zeros, e.g. 12.50 gives "12.5" and 12.0 gives "12"; the
     * result parses back with Double.parseDouble.
     */
    public static String format(double value) {
        // BigDecimal.valueOf goes through Double.toString, and toPlainString avoids exponents:
        // 100.0 strips to 1E+2 but prints "100".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
