package com.zenretix.parkbox.mvp.model.entity;

import com.google.gson.JsonElement;

/**
 * Reply of a QR scan or shake; data is the text of an OpenDoorBean.Data.
 */
public class OpenDoorBean {

    private String code;
    private String msg;
    private JsonElement data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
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
     * What to do: action "0" opens the door (is_lock true for the old lock, code is the door code),
     * other actions book the box (vid, post is the text of a Post).
     */
    public static class Data {

        private String action;
        private boolean is_lock;
        private String code;
        private String order_id;
        private String vid;
        private JsonElement post;

        public String getAction() {
            return action;
        }

        public boolean getIs_lock() {
            return is_lock;
        }

        public String getCode() {
            return code;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getVid() {
            return vid;
        }

        /**
         * The post as text: a JSON string is returned as its content, a JSON object or array as its
         * JSON text, so callers can hand it to Gson (or decode it) in either case. Null when absent.
         */
        public String getPost() {
            if (post == null || post.isJsonNull()) {
                return null;
            }
            return post.isJsonPrimitive() ? post.getAsString() : post.toString();
        }
    }

    /**
     * The booking a scan proposes.
     */
    public static class Post {

        private String id;
        private String orderType;
        private String price;
        private String totalNumber;
        private String totalHours;

        public String getId() {
            return id;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPrice() {
            return price;
        }

        public String getTotalNumber() {
            return totalNumber;
        }

        public String getTotalHours() {
            return totalHours;
        }
    }
}
