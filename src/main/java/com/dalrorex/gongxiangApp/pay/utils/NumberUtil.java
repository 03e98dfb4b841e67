/*
 * Multiplies doubles with decimal exactness by going through BigDecimal.
 */
package com.dalrorex.gongxiangApp.pay.utils;

import java.math.BigDecimal;

/**
 * 金额计算（按十进制精确计算，避免浮点误差）。
 */
public class NumberUtil {

    public static double mul(double v1, double v2) {
        // Double.toString gives the short decimal form, so 0.1 × 3 yields 0.3, not
        // 0.30000000000000004; NaN or infinite input throws NumberFormatException.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
