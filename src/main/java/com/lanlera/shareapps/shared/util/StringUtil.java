/*
 * Converts digits between Arabic-Indic and ASCII forms and builds small display strings from them.
 */
package com.lanlera.shareapps.shared.util;

public final class StringUtil {

    /**
     * Maps each Arabic-Indic digit to its ASCII digit; other characters pass through unchanged.
     */
    public static String toEnDigit(String text) {
        return text
                .replaceAll("١", "1")
                .replaceAll("٢", "2")
                .replaceAll("٣", "3")
                .replaceAll("٤", "4")
                .replaceAll("٥", "5")
                .replaceAll("٦", "6")
                .replaceAll("٧", "7")
                .replaceAll("٨", "8")
                .replaceAll("٩", "9")
                .replaceAll("٠", "0");
    }

    public static String toArDigit(Object object) {
        // String.valueOf turns null into "null", which passes through unchanged.
        return toArDigit(String.valueOf(object));
    }

    public static String toArDigit(String text) {
        text = text
                .replaceAll("1", "١")
                .replaceAll("2", "٢")
                .replaceAll("3", "٣")
                .replaceAll("4", "٤")
                .replaceAll("5", "٥")
                .replaceAll("6", "٦")
                .replaceAll("7", "٧")
                .replaceAll("8", "٨")
                .replaceAll("9", "٩")
                .replaceAll("0", "٠");
        return text;
    }

    public static String moneyFormat(Object object) {
        // Appends the suffix without a space, e.g. 50 gives "50EGP".
        return object + "EGP";
    }

    public static String hashedNo(int number) {
        // Prefixes the Arabic-Indic form with "#", e.g. 12 gives "#١٢".
        return "#" + toArDigit(number);
    }
}
