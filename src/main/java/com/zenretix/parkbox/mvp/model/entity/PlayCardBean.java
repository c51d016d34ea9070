package com.zenretix.parkbox.mvp.model.entity;

/**
 * Check-in request: the order id.
 */
public class PlayCardBean {

    private String oid;

    public void setOid(String oid) {
        this.oid = oid;
    }
}
