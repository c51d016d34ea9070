/*
 * Plain holder for a Gregorian date (year, month 1-12, day) that the calendar code compares field
 * by field.
 */
package com.zenretix.parkbox.app.utils.calendar;

/**
 * 公历日期 (年, 月 1-12, 日).
 */
public class Solar {
    public int solarYear;
    public int solarMonth;
    public int solarDay;

    public Solar() {
    }

    public Solar(int solarYear, int solarMonth, int solarDay) {
        this.solarYear = solarYear;
        this.solarMonth = solarMonth;
        this.solarDay = solarDay;
    }
}
