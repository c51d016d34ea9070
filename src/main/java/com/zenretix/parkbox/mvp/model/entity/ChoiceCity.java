/*
 * Read-only page of venues for the picker. Unlike the other pages it has no code field.
 */
package com.zenretix.parkbox.mvp.model.entity;

import java.util.List;

/**
 * A page of venues for the venue picker.
 */
public class ChoiceCity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One venue.
     */
    public static class DataBean {

        /**
         * Venue id kept as text and never converted to a number here.
         */
        private String vid;
        private String name;
        private String address;

        public String getVid() {
            return vid;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }
    }
}
