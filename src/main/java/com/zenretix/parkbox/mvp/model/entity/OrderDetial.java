/*
 * Holds the detail of a single order as plain data: an outer wrapper whose one field is the order,
 * and the order itself with its venue, time, payment and amount fields plus a nested group of the
 * people on it, each with an avatar. Nothing here computes or validates. Every member only stores
 * or returns a value, and there are no setters, so values come in from outside the class's own
 * code.
 */
package com.zenretix.parkbox.mvp.model.entity;

import java.util.List;

/**
 * One order in detail.
 */
public class OrderDetial {

    /**
     * Stays null until filled, so callers should check it before reading any order field.
     */
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    /**
     * The order. status: 1 paid, 3 cancelled; valid_time is the start in seconds; ctime seconds as
     * text; discounts are numbers, other amounts text.
     */
    public static class OrderBean {

        private String oid;
        private String trade_no;
        private String code;
        private String name;
        private String gym_address;
        private String logo_url;
        private String juli;
        private String venue_id;
        /**
         * An int left unassigned keeps the Java default 0, which matches neither 1 (paid) nor 3
         * (cancelled), so a status check needs a neutral fallback case.
         */
        private int status;
        /**
         * Seconds, not milliseconds: multiply by 1000 before building a java.util.Date, so 3600
         * becomes 3600000.
         */
        private long valid_time;
        /**
         * Unlike valid_time, this is text, so parse it with Long.parseLong before converting; a
         * null or non-numeric value throws NumberFormatException.
         */
        private String ctime;
        private String customer_number;
        private String is_clock;
        /**
         * Price and the three pay amounts below are text, so parse them (for example new
         * BigDecimal("12.50")) before any arithmetic; the two discounts already arrive as double.
         */
        private String price;
        private String real_pay;
        private String cash_pay;
        private String coin_pay;
        private double coupon_discount;
        private double vip_discount;
        private String pay_ways;
        /**
         * Null when no people are filled in, and each of its two lists can also be null on its
         * own.
         */
        private customerListBean customerList;

        public String getOid() {
            return oid;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getGym_address() {
            return gym_address;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public String getJuli() {
            return juli;
        }

        public String getVenue_id() {
            return venue_id;
        }

        public int getStatus() {
            return status;
        }

        public long getValid_time() {
            return valid_time;
        }

        public String getCtime() {
            return ctime;
        }

        public String getCustomer_number() {
            return customer_number;
        }

        public String getIs_clock() {
            return is_clock;
        }

        public String getPrice() {
            return price;
        }

        public String getReal_pay() {
            return real_pay;
        }

        public String getCash_pay() {
            return cash_pay;
        }

        public String getCoin_pay() {
            return coin_pay;
        }

        public double getCoupon_discount() {
            return coupon_discount;
        }

        public double getVip_discount() {
            return vip_discount;
        }

        public String getPay_ways() {
            return pay_ways;
        }

        public customerListBean getCustomerList() {
            return customerList;
        }

        /**
         * People on the order: partners joined by relation and the others.
         */
        public static class customerListBean {

            private List<Relation> relation;
            private List<Other> other;

            public List<Relation> getRelation() {
                return relation;
            }

            public List<Other> getOther() {
                return other;
            }
        }

        /**
         * A related person.
         */
        public static class Relation {

            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }

        /**
         * Another person on the order.
         */
        public static class Other {

            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
