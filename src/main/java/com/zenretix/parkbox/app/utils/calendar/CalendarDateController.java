/*
 * Builds the 42-cell (6 rows of 7) grid for one calendar month and marks the days that have
 * check-in records. `getCalendarDate` walks a `Calendar` day by day from the Sunday on or before
 * the 1st. It flags cells outside the month and copies the matching `SignInfo` values into each
 * in-month cell. `parse` turns the record's date text into a `Solar` for comparison.
 */
package com.zenretix.parkbox.app.utils.calendar;

import com.zenretix.parkbox.mvp.model.entity.SignBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 生成一个月的日历格子: 从该月 1 日所在周的周日开始, 共 6 行 42 天; 非本月的日子 isInThisMonth 为 false.
 * 打卡信息按日期 (如 "2017-05-08") 填入对应格子的 is_clock, ctime, oid.
 */
public class CalendarDateController {

    private static final int CELLS = 42;
    /**
     * Four-digit year, then month and day of one or two digits, with at most one non-digit
     * between; matches "2017-05-08" and "20170508" alike.
     */
    private static final Pattern DATE = Pattern.compile("(\\d{4})\\D?(\\d{1,2})\\D?(\\d{1,2})");

    /**
     * @param year  年
     * @param month 月, 1-12
     */
    public static List<CalendarDate> getCalendarDate(int year, int month, List<SignBean.SignInfo> signInfoList) {
        List<CalendarDate> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.clear();
        // `clear` first drops time fields, so only the date is set; `Calendar` months are 0-based,
        // hence `month - 1`.
        c.set(year, month - 1, 1);
        // 退到该周的周日
        c.add(Calendar.DATE, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        // Example: if the 1st is a Wednesday (`DAY_OF_WEEK` 4, `SUNDAY` 1), the grid starts 3 days
        // earlier; if the 1st is a Sunday it starts on the 1st itself.
        for (int i = 0; i < CELLS; i++) {
            Solar solar = new Solar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
            boolean inMonth = solar.solarYear == year && solar.solarMonth == month;
            CalendarDate date = new CalendarDate(inMonth, solar);
            // Records are matched only for days of the requested month; leading and trailing days
            // from neighbouring months stay unmarked.
            if (inMonth && signInfoList != null) {
                for (SignBean.SignInfo info : signInfoList) {
                    Solar s = parse(info);
                    // The first record with the same year, month and day wins; later duplicates
                    // for that day are ignored.
                    if (s != null && s.solarYear == solar.solarYear && s.solarMonth == solar.solarMonth && s.solarDay == solar.solarDay) {
                        date.setIs_clock(info.getIs_clock());
                        // 服务端给的是秒, 适配器按毫秒读
                        long ctime = info.getCtime();
                        // Values below 100000000000 are treated as seconds and multiplied by 1000,
                        // e.g. 1494201600 becomes 1494201600000; larger values and non-positive
                        // values pass unchanged.
                        date.setCtime(ctime > 0 && ctime < 100000000000L ? ctime * 1000 : ctime);
                        date.setOid(info.getOid());
                        break;
                    }
                }
            }
            list.add(date);
            c.add(Calendar.DATE, 1);
        }
        return list;
    }

    /**
     * Uses `find`, so the first date-like run anywhere in the text counts; returns null when the
     * date is missing or has no such run.
     */
    private static Solar parse(SignBean.SignInfo info) {
        if (info.getDate() != null) {
            Matcher m = DATE.matcher(info.getDate());
            if (m.find()) {
                return new Solar(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
            }
        }
        return null;
    }
}
