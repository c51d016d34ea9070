package com.rentenix.library.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time conversions on milliseconds.
 */
public class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static DateFormat defaultFormat() {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault());
    }

    public static String millis2String(long millis) {
        return millis2String(millis, defaultFormat());
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }

    public static String getNowString(DateFormat format) {
        return millis2String(System.currentTimeMillis(), format);
    }

    /**
     * millis plus timeSpan units of unit milliseconds (e.g. 86400000 for days).
     */
    public static long getMillis(long millis, long timeSpan, int unit) {
        return millis + timeSpan * unit;
    }

    /**
     * Day of the week of the time, Calendar style: 1 = Sunday ... 7 = Saturday.
     */
    public static int getWeekIndex(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Calendar days from fDate to oDate (0 = same day, 1 = the next day; negative when oDate is
     * earlier).
     */
    public static int daysOfTwo(Date fDate, Date oDate) {
        Calendar from = startOfDay(fDate);
        Calendar to = startOfDay(oDate);
        long diff = to.getTimeInMillis() - from.getTimeInMillis();
        // Rounded, so a daylight-saving day of 23 or 25 hours still counts as one day.
        return (int) Math.round(diff / 86400000d);
    }

    private static Calendar startOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }
}
