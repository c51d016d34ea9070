/*
 * Write-only request body for an order preview: every field has a setter and none has a getter, so
 * its values are read only when the object is serialized as a whole.
 */
package com.zenretix.parkbox.mvp.model.entity;

/**
 * Order preview request: box id, time, order type ("300" booking, "603" with membership card), amounts
 * and the chosen coupon.
 */
public class OrderRequest {

    private String id;
    private String calendar;
    /**
     * Takes the code as text, for example "300" for a booking, not the number 300.
     */
    private String orderType;
    private String price;
    private String totalPrice;
    private String totalNumber;
    private String totalHours;
    private String coupon_discount_id;
    private String vipType;
    /**
     * The only int field among text fields; if it is never set it stays 0.
     */
    private int is_have_talent;

    public void setId(String id) {
        this.id = id;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setTotalHours(String totalHours) {
        this.totalHours = totalHours;
    }

    public void setCoupon_discount_id(String coupon_discount_id) {
        this.coupon_discount_id = coupon_discount_id;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public void setIs_have_talent(int is_have_talent) {
        this.is_have_talent = is_have_talent;
    }
}
