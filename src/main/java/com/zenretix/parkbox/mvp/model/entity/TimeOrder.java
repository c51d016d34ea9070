/*
 * Holds an open flag, a price string, an accommodate count and a two-level list of OrderBean
 * cells; each cell carries its own price, total, is_full, type and is_talent.
 */
package com.zenretix.parkbox.mvp.model.entity;

import java.util.List;

/**
 * 分时
 */
public class TimeOrder {
    /**
     * Ints in this class read 0 when never set.
     */
    private int is_open_order;
    private String price;
    private int accommodate;
    /**
     * Nothing enforces a shape: inner lists may differ in length, and the outer list or any inner
     * list may be null.
     */
    private List<List<OrderBean>> order;

    public int getIs_open_order() {
        return is_open_order;
    }

    public void setIs_open_order(int is_open_order) {
        this.is_open_order = is_open_order;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getAccommodate() {
        return accommodate;
    }

    public void setAccommodate(int accommodate) {
        this.accommodate = accommodate;
    }

    public List<List<OrderBean>> getOrder() {
        return order;
    }

    public void setOrder(List<List<OrderBean>> order) {
        this.order = order;
    }

    /**
     * Static nested, so cells can be created on their own without a TimeOrder.
     */
    public static class OrderBean {

        private String price;
        private int total;
        private int is_full;
        private int type;
        /**
         * Starts as an empty string rather than null, so getIs_talent returns a non-null value
         * unless setIs_talent is given null.
         */
        private String is_talent="";

        public String getIs_talent() {
            return is_talent;
        }

        public void setIs_talent(String is_talent) {
            this.is_talent = is_talent;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getIs_full() {
            return is_full;
        }

        public void setIs_full(int is_full) {
            this.is_full = is_full;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
