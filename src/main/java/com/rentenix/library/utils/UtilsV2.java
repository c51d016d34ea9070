package com.rentenix.library.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Label measuring for tag rows and message time formats.
 */
public class UtilsV2 {

    /**
     * Width in px of a label showing text at textSizeSp with paddingDp on each side.
     */
    public static int getTextWidth(Context context, int textSizeSp, String text, int paddingDp) {
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                context.getResources().getDisplayMetrics()));
        float textWidth = text == null ? 0 : paint.measureText(text);
        return (int) Math.ceil(textWidth) + 2 * DisplayUtils.dp2px(context, paddingDp);
    }

    /**
     * Whether a row of the given width (px, or dp when isDp) still fits the screen width.
     */
    public static boolean computeWidthIsEnough(Context context, int width, boolean isDp) {
        int px = isDp ? DisplayUtils.dp2px(context, width) : width;
        return px <= context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The app's version name (called on the ParkBoxHandle instance too). */
    public static String getVersionName(Context context) {
        return DeviceUtils.getVersionName(context);
    }

    /** Hour of day of the time, "00".."23". */
    public static String getHour(long millis) {
        return new SimpleDateFormat("HH", Locale.getDefault()).format(new Date(millis));
    }

    /** Day key of the time, "yyyyMMdd". */
    public static String fotmatContentDateV3(long millis) {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Message list time from a timestamp in seconds: "HH:mm" today, "昨天 HH:mm" yesterday,
     * "MM-dd HH:mm" this year, else "yyyy-MM-dd". Text that is no number comes back as it is.
     */
    public static String formatContentDate(String seconds) {
        Long millis = toMillis(seconds);
        if (millis == null) {
            return seconds == null ? "" : seconds;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        int days = TimeUtils.daysOfTwo(then.getTime(), now.getTime());
        if (days == 0) {
            return format("HH:mm", millis);
        } else if (days == 1) {
            return "昨天 " + format("HH:mm", millis);
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return format("MM-dd HH:mm", millis);
        }
        return format("yyyy-MM-dd", millis);
    }

    /**
     * Short form for a single preview: "HH:mm" today, "昨天" yesterday, "MM-dd" this year, else
     * "yyyy-MM-dd".
     */
    public static String formatContentDateV2(String seconds) {
        Long millis = toMillis(seconds);
        if (millis == null) {
            return seconds == null ? "" : seconds;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        int days = TimeUtils.daysOfTwo(then.getTime(), now.getTime());
        if (days == 0) {
            return format("HH:mm", millis);
        } else if (days == 1) {
            return "昨天";
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return format("MM-dd", millis);
        }
        return format("yyyy-MM-dd", millis);
    }

    private static Long toMillis(String seconds) {
        if (seconds == null) {
            return null;
        }
        try {
            return Long.parseLong(seconds.trim()) * 1000L;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
