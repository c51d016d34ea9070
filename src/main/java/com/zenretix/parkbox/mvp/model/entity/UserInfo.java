package com.zenretix.parkbox.mvp.model.entity;

import com.google.gson.JsonElement;
import java.io.Serializable;
import java.util.List;

/**
 * Home reply; data is the text of a UserInfo.Data.
 */
public class UserInfo {

    private String code;
    private JsonElement data;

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

    /**
     * Nearby boxes and the current order.
     */
    public static class Data {

        private List<Box> nearby;
        private Order order;

        public List<Box> getNearby() {
            return nearby;
        }

        public Order getOrder() {
            return order;
        }
    }

    /**
     * A nearby box; price and distance are decimal text.
     */
    public static class Box implements Serializable {

        private String vid;
        private String name;
        private String address;
        private String logo_url;
        private String price;
        private String juli;
        private String is_open_order;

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

        public String getJuli() {
            return juli;
        }

        public String getIs_open_order() {
            return is_open_order;
        }
    }

    /**
     * The current order. status "3" is cancelled.
     */
    public static class Order {

        private String oid;
        private String status;
        private String total_order;
        private String partner_name;
        private String partner_url;
        private CustomerListBean customerList;

        public String getOid() {
            return oid;
        }

        public String getStatus() {
            return status;
        }

        public String getTotal_order() {
            return total_order;
        }

        public String getPartner_name() {
            return partner_name;
        }

        public String getPartner_url() {
            return partner_url;
        }

        public CustomerListBean getCustomerList() {
            return customerList;
        }
    }

    /**
     * People on the order.
     */
    public static class CustomerListBean {

        private List<RelationBean> relationBean;
        private List<OtherBean> other;

        public List<RelationBean> getRelationBean() {
            return relationBean;
        }

        public List<OtherBean> getOther() {
            return other;
        }

        /**
         * A related person.
         */
        public static class RelationBean {

            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }

        /**
         * Another person on the order.
         */
        public static class OtherBean {

            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
