/*
 * Holds one calendar day: a Solar date, a flag for whether the day falls in the month being shown,
 * and a timestamp, an is_clock string and an oid that callers fill in through setters; nothing is
 * computed.
 */
package com.zenretix.parkbox.app.utils.calendar;

public class CalendarDate {

    private Solar solar = new Solar();

    /**
     * 是否在当前月
     */
    private boolean isInThisMonth;

    /**
     * 时间戳
     */
    private long ctime;
    private String is_clock;

    /**
     * The only constructor replaces the default Solar and sets the flag; ctime and oid stay 0 and
     * is_clock null until their setters run.
     */
    public CalendarDate(boolean isInThisMonth, Solar solar) {
        this.isInThisMonth = isInThisMonth;
        this.solar = solar;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public String getIs_clock() {
        return is_clock;
    }

    public void setIs_clock(String is_clock) {
        this.is_clock = is_clock;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    private int oid;

    public Solar getSolar() {
        return solar;
    }

    public void setSolar(Solar solar) {
        this.solar = solar;
    }

    public boolean isInThisMonth() {
        return isInThisMonth;
    }

    public void setInThisMonth(boolean inThisMonth) {
        isInThisMonth = inThisMonth;
    }
}
