package com.lanlera.shareapps.shared.util;

import java.math.BigDecimal;

public class SizeUtil {

    /**
     * Formats bytes with one decimal in binary units, e.g. 1536 gives "1.5KB". Sizes below 1024
     * give "".
     */
    public static String formatSize(long size) {
        StringBuilder formatKey = new StringBuilder();
        if (size >= 1024 * 1024 * 1024) {//A GB
            double result = size / (double) (1024 * 1024 * 1024);
            formatKey.append(formatDecimal(result)).append("GB");
        } else if (size >= 1024 * 1024) {//a MB
            double result = size / (double) (1024 * 1024);
            formatKey.append(formatDecimal(result)).append("MB");
        } else if (size >= 1024) {//a KB
            double result = size / (double) 1024;
            formatKey.append(formatDecimal(result)).append("KB");
        } else {//a B
            return "";
        }
        return formatKey.toString();
    }

    /**
     * 保留一位小数
     */
    private static String formatDecimal(double number) {
        BigDecimal bigDecimal = new BigDecimal(number);
        bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_DOWN);
        return bigDecimal == null ? "unknown" : bigDecimal.toString();
    }


}
