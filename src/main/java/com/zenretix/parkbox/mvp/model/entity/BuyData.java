package com.zenretix.parkbox.mvp.model.entity;

/**
 * Vending purchase request: the scanned goods id.
 */
public class BuyData {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
