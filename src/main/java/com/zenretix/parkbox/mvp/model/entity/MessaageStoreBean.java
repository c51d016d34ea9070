/*
 * Read-only inbox page. data wraps a list of MsgBean, and each message carries sender, order id,
 * content, time and read flag as text. Its fields match the message in MessaageStoreSingleBean
 * plus is_read, which is the one field with a setter, so an entry's read state can be changed
 * after the page arrives.
 */
package com.zenretix.parkbox.mvp.model.entity;

import java.util.List;

/**
 * A page of the message inbox.
 */
public class MessaageStoreBean {

    /**
     * Null when the reply has no data, so getData().getMsg() needs a null check at both levels.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The messages.
     */
    public static class DataBean {

        /**
         * Null rather than empty when the reply omits msg.
         */
        private List<MsgBean> msg;

        public List<MsgBean> getMsg() {
            return msg;
        }

        /**
         * One message. is_read "0" unread, "1" read; msg_type as in MessaageStoreSingleBean.
         */
        public static class MsgBean {

            private String msg_id;
            private String msg_type;
            private String from_id;
            private String oid;
            private String from_name;
            private String from_avatar;
            private String content;
            private String ctime;
            private String is_read;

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

            public String getIs_read() {
                return is_read;
            }

            /**
             * Changes only this object in memory; nothing is sent by it, so setting "1" marks the
             * entry read locally alone.
             */
            public void setIs_read(String is_read) {
                this.is_read = is_read;
            }
        }
    }
}
