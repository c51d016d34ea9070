package com.zenretix.parkbox.mvp.model.entity;

import com.google.gson.JsonElement;
import java.io.Serializable;
import java.util.List;

/**
 * Box detail. As a reply its data carries, as text, a BoxlistDetail whose detail is the box; as a
 * request body it carries the box id or the order id.
 */
public class BoxlistDetail {

    private String code;
    private JsonElement data;
    private Detail detail;
    private String id;
    private String order_id;

    public String getCode() {
        return code;
    }

    /**
     * The data as text: a JSON string is returned as its content, a JSON object or array as its
     * JSON text, so callers can hand it to Gson (or decode it) in either case. Null when absent.
     */
    public String getData() {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        return data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }

    public Detail getDetail() {
        return detail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * The box with its map position, prices, route hints and the avatars of people who checked in
     * there. collection "1" means it is a favourite.
     */
    public static class Detail implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        private String address;
        private String latitude;
        private String longitude;
        private String price;
        private String minprice;
        private String is_open_order;
        private String collection;
        private String customerNum;
        private String customerClocks;
        private String nearby_pic;
        private String[] photoList;
        private List<Head> avatar;
        private String desc_walk;
        private String desc_cycle;
        private String desc_bus;
        private String desc_drive;
        private String desc_nearby;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPrice() {
            return price;
        }

        public String getMinprice() {
            return minprice;
        }

        public String getIs_open_order() {
            return is_open_order;
        }

        public String getCollection() {
            return collection;
        }

        public String getCustomerNum() {
            return customerNum;
        }

        public String getCustomerClocks() {
            return customerClocks;
        }

        public String getNearby_pic() {
            return nearby_pic;
        }

        public String[] getPhotoList() {
            return photoList;
        }

        public List<Head> getAvatar() {
            return avatar;
        }

        public String getDesc_walk() {
            return desc_walk;
        }

        public String getDesc_cycle() {
            return desc_cycle;
        }

        public String getDesc_bus() {
            return desc_bus;
        }

        public String getDesc_drive() {
            return desc_drive;
        }

        public String getDesc_nearby() {
            return desc_nearby;
        }
    }

    /**
     * An avatar shown on the box detail.
     */
    public static class Head implements Serializable {
        private static final long serialVersionUID = 1L;

        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
