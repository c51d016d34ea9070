package com.zenretix.parkbox.mvp.model.entity;

import java.io.Serializable;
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
    public static class Box implements Serializable {
        private static final long serialVersionUID = 1L;

        private String vid;
        private String name;
        private String address;
        private String logo_url;
        private String price;
        private String minprice;
        private String juli; // distance in km
        private String howlong;
        private String latitude;
        private String longitude;
        private String is_open_order;
        private List<String> tag;

        public String getVid() {
            return vid;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public String getPrice() {
            return price;
        }

        public String getMinprice() {
            return minprice;
        }

        public String getJuli() {
            return juli;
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

        public String getIs_open_order() {
            return is_open_order;
        }

        public List<String> getTag() {
            return tag;
        }
    }
}
