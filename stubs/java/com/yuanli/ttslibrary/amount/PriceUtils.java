/*
 * Stand-in for the vendor TTS SDK's PriceUtils (com.yuanli.ttslibrary.amount), written for this
 * project: the price of a synthesis. The rate is yuan per started 100 characters (the server's
 * `cale`), so 150 characters at 0.1 cost 2 x 0.1 = 0.2; the result is rounded to the fen.
 */
package com.yuanli.ttslibrary.amount;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PriceUtils {
    public static float calculation(int chars, float yuanPer100) {
        long hundreds = (Math.max(chars, 0) + 99) / 100;
        return BigDecimal.valueOf(hundreds).multiply(new BigDecimal(Float.toString(yuanPer100)))
                .setScale(2, RoundingMode.HALF_UP).floatValue();
    }
}
