package com.zenretix.parkbox.mvp.model.entity;

/**
 * Favourite request: box id and status ("1" add, "0" remove).
 */
public class CollectionInfo {

    private String id;
    private String status;

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
