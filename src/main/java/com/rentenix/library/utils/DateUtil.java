package com.rentenix.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Timestamp text to date text.
 */
public class DateUtil {

    /**
     * A timestamp in seconds (as text) to a date; format "" or null means "yyyy-MM-dd HH:mm".
     * Text that is no number comes back as "".
     */
    public static String timeStamp4Date(String seconds, String format) {
        if (seconds == null || seconds.trim().length() == 0 || "null".equals(seconds)) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm";
        }
        try {
            long millis = Long.parseLong(seconds.trim()) * 1000L;
            return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * A timestamp in milliseconds (as text) to a time of day; format "" or null means "HHmmss",
     * so characters 0-2 are the hour and 2-4 the minute. Text that is no number comes back as "".
     */
    public static String timeStamp5Date(String millis, String format) {
        if (millis == null || millis.trim().length() == 0 || "null".equals(millis)) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "HHmmss";
        }
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(Long.parseLong(millis.trim())));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
