package com.zenretix.parkbox.mvp.model.entity;

import java.util.List;

/**
 * List of boxes. The box list request reads data as the list; the map screen reads venueList.
 */
public class BoxList {

    public List<Box> data;
    private List<Box> venueList;

    public List<Box> getData() {
        return data;
    }

    public List<Box> getVenueList() {
        return venueList;
    }

    /**
     * One box (venue). Coordinates, prices and distance are decimal text; is_open_order "1" means it
     * takes bookings.
     */
    public static class Box extends UserInfo.Box {
        private static final long serialVersionUID = 1L;

        private String minprice;
        private String howlong;
        private String latitude;
        private String longitude;
        private List<String> tag;

        public String getMinprice() {
            return minprice;
        }

        public String getHowlong() {
            return howlong;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public List<String> getTag() {
            return tag;
        }
    }
}
