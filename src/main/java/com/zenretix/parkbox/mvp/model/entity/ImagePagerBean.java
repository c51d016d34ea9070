package com.zenretix.parkbox.mvp.model.entity;

import java.util.ArrayList;

/**
 * Photo delete request: the ids of the photos.
 */
public class ImagePagerBean {

    private ArrayList<String> ids;

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }
}
