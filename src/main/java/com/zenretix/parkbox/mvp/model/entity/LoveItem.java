package com.zenretix.parkbox.mvp.model.entity;

import java.util.ArrayList;

/**
 * Like / unlike request: type "1" like, "2" unlike, and the cids.
 */
public class LoveItem {

    private String type;
    private ArrayList<String> ids;

    public void setType(String type) {
        this.type = type;
    }

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }
}
