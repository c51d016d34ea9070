/*
 * Holds a reply code and one page of partner cards. Each card carries profile text, a booking flag
 * and a like/pass mark. The mark is the only value with a setter, so a card's state can be updated
 * in place without refetching.
 */
package com.zenretix.parkbox.mvp.model.entity;

import java.util.List;

/**
 * A page of partner cards.
 */
public class ResponseRet {

    private String code;
    /**
     * Null, not empty, when the page has no data, so check it before iterating.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One partner card. boxpartner 1 once liked, 2 once passed; order_status 1 has a booking at
     * venue_name.
     */
    public static class DataBean {

        private String cid;
        private String username;
        private String avatar_url;
        private String path;
        private String is_talent;
        private String duration;
        private String declaration;
        private String venue_name;
        /**
         * An unset value stays 0 and reads as no booking; only 1 means a booking at venue_name.
         */
        private int order_status;
        /**
         * 0 when unset, meaning neither liked (1) nor passed (2); setBoxpartner overwrites it in
         * place.
         */
        private int boxpartner;

        public String getCid() {
            return cid;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getPath() {
            return path;
        }

        public String getIs_talent() {
            return is_talent;
        }

        public String getDuration() {
            return duration;
        }

        public String getDeclaration() {
            return declaration;
        }

        public String getVenue_name() {
            return venue_name;
        }

        public int getOrder_status() {
            return order_status;
        }

        public int getBoxpartner() {
            return boxpartner;
        }

        public void setBoxpartner(int boxpartner) {
            this.boxpartner = boxpartner;
        }
    }
}
