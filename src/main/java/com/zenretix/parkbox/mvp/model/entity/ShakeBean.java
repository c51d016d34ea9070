/*
 * Write-only request body with two setters and no getters, holding the venue and order ids as
 * text.
 */
package com.zenretix.parkbox.mvp.model.entity;

/**
 * Shake-to-open request: venue and order.
 */
public class ShakeBean {

    private String venue_id;
    private String order_id;

    public void setVenue_id(String venue_id) {
        this.venue_id = venue_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
