package com.zenretix.parkbox.mvp.model.entity;

/**
 * Reply of the box page header request; its data is handed to the list header as is.
 */
public class BoxListPage {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Header data of the box page. No caller reads a field of it.
     */
    public static class Data {
    }
}
