/*
 * Holds two request values, totalNumber and validTime, both as Strings set and read through plain
 * accessors; no range or format check is made, so a value like "0" or "-1" is kept as given.
 */
package com.zenretix.parkbox.mvp.model.entity;

public class CouponOrderReq {



    /**
     * totalNumber : 购买数量
     * validTime : 有效时间天数
     */

    private String totalNumber;
    private String validTime;

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }
}
