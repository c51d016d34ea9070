package com.zenretix.parkbox.mvp.model.entity;

import java.util.List;

/**
 * A page of the partner's class and event records.
 */
public class PersonShapeJoy {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One record. No caller reads a field of it yet.
     */
    public static class DataBean {
    }
}
