package com.rentenix.library.utils;

import java.util.Locale;

/**
 * Text formatting.
 */
public class StringUtils {

    /**
     * A distance in kilometres with two decimals ("1.2345" -> "1.23"); text that is no number is
     * returned as it is, null as "".
     */
    public static String formatDistenceDigital(String distance) {
        if (distance == null) {
            return "";
        }
        try {
            return String.format(Locale.getDefault(), "%.2f", Double.parseDouble(distance.trim()));
        } catch (NumberFormatException e) {
            return distance;
        }
    }
}
