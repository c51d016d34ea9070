/*
 * Groups three strings, order_id, valid_time and venue_id, behind plain accessors.
 */
package com.zenretix.parkbox.mvp.model.entity;

public class RollTogether {

    private String order_id;
    /**
     * Kept as raw text; nothing here parses or checks it as a time, so callers must do so before
     * comparing.
     */
    private String valid_time;
    private String venue_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getValid_time() {
        return valid_time;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }

    public String getVenue_id() {
        return venue_id;
    }

    public void setVenue_id(String venue_id) {
        this.venue_id = venue_id;
    }
}
