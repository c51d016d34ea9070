/*
 * Read-only reply for the newest unread message. data holds one MsgBean and the unread total. The
 * MsgBean has the same fields as the inbox message except is_read, and none of it has a setter.
 */
package com.zenretix.parkbox.mvp.model.entity;

/**
 * The newest unread message (request type "front") and the unread total.
 */
public class MessaageStoreSingleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The message and the unread count as text.
     */
    public static class DataBean {

        /**
         * Stays null if the reply has no msg, so check it before reading its fields even when
         * total is set.
         */
        private MsgBean msg;
        /**
         * Text, so a badge count must parse it. A missing value stays null, not "0", and text that
         * is not a number fails to parse.
         */
        private String total;

        public MsgBean getMsg() {
            return msg;
        }

        public String getTotal() {
            return total;
        }

        /**
         * One message. msg_type "1"/"2" order (oid), "3" coupon, "4" profile (from_id).
         */
        public static class MsgBean {

            /**
             * Compare msg_type as text, for example "3".equals(getMsg_type()), since it is not a
             * number here.
             */
            private String msg_id;
            private String msg_type;
            private String from_id;
            private String oid;
            private String from_name;
            private String from_avatar;
            private String content;
            private String ctime;

            public String getMsg_id() {
                return msg_id;
            }

            public String getMsg_type() {
                return msg_type;
            }

            public String getFrom_id() {
                return from_id;
            }

            public String getOid() {
                return oid;
            }

            public String getFrom_name() {
                return from_name;
            }

            public String getFrom_avatar() {
                return from_avatar;
            }

            public String getContent() {
                return content;
            }

            public String getCtime() {
                return ctime;
            }
        }
    }
}
