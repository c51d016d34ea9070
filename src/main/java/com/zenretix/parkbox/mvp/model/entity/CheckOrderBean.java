/*
 * Carries four identifiers for an order check, have_talent_id, order_id, qrcode_id and venue_time,
 * all as Strings. The fields are public and also have getters and setters, so they can be read or
 * changed either way.
 */
package com.zenretix.parkbox.mvp.model.entity;

public class CheckOrderBean {

    /**
     * have_talent_id : 1
     * qrcode_id : 111
     * order_id : 112
     * venue_time : 321
     */

    public String have_talent_id;
    public String order_id;
    public String qrcode_id;
    /**
     * venue_time is text too, so any time arithmetic on it needs parsing first.
     */
    public String venue_time;

    public String getHave_talent_id() {
        return have_talent_id;
    }

    public void setHave_talent_id(String have_talent_id) {
        this.have_talent_id = have_talent_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getQrcode_id() {
        return qrcode_id;
    }

    public void setQrcode_id(String qrcode_id) {
        this.qrcode_id = qrcode_id;
    }

    public String getVenue_time() {
        return venue_time;
    }

    public void setVenue_time(String venue_time) {
        this.venue_time = venue_time;
    }
}
