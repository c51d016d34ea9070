package com.zenretix.parkbox.mvp.model.entity;

/**
 * Profile request: the cid of the person.
 */
public class MeDetailData {

    private String cid;

    public void setCid(String cid) {
        this.cid = cid;
    }
}
