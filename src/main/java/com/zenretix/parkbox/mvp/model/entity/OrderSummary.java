/*
 * Holds one page of the user's orders as a list of entries, each with venue, time, status and the
 * people on it. Each entry and its nested types implement Serializable with a fixed
 * serialVersionUID, so a whole entry, people included, can go through Java serialization.
 */
package com.zenretix.parkbox.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's orders.
 */
public class OrderSummary {

    /**
     * Null, not empty, when nothing fills it, so check it before iterating.
     */
    private List<OrderListBean> orderList;

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    /**
     * One order. status: 1 paid, 3 cancelled; valid_time and ctime are seconds.
     */
    public static class OrderListBean implements Serializable {
        /**
         * Fixed at 1 so serialized entries stay readable after compatible field changes; change it
         * only when old streams must be rejected.
         */
        private static final long serialVersionUID = 1L;

        private String oid;
        private String trade_no;
        private String code;
        private String name;
        private String gym_address;
        private String venue_id;
        private int status;
        private long valid_time;
        /**
         * Here ctime is a long in seconds, while the order detail type carries it as text; 60
         * seconds is 60000 ms for a Date.
         */
        private long ctime;
        private String customer_number;
        private String is_clock;
        /**
         * Any type added as a field here must also be Serializable, or serializing the entry
         * throws NotSerializableException.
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

        public String getVenue_id() {
            return venue_id;
        }

        public int getStatus() {
            return status;
        }

        public long getValid_time() {
            return valid_time;
        }

        public long getCtime() {
            return ctime;
        }

        public String getCustomer_number() {
            return customer_number;
        }

        public String getIs_clock() {
            return is_clock;
        }

        public customerListBean getCustomerList() {
            return customerList;
        }

        /**
         * People on the order: partners joined by relation and the others.
         */
        public static class customerListBean implements Serializable {
            private static final long serialVersionUID = 1L;

            /**
             * Both lists use Member, so relation and other entries are handled the same way.
             */
            private List<Member> relation;
            private List<Member> other;

            public List<Member> getRelation() {
                return relation;
            }

            public List<Member> getOther() {
                return other;
            }
        }

        /**
         * A person on the order.
         */
        public static class Member implements Serializable {
            private static final long serialVersionUID = 1L;

            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
