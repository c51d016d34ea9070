/*
 * Carries a single venue id, which starts as an empty string rather than null.
 */
package com.zenretix.parkbox.mvp.model.entity;

public class AppointmentCard {

    String venue_id="";

    public String getVenue_id() {
        return venue_id;
    }

    public void setVenue_id(String venue_id) {
        this.venue_id = venue_id;
    }
}
