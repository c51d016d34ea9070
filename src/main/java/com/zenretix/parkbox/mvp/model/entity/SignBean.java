/*
 * Bundles a code and a message string with a map from string keys to SignInfo records, each
 * holding a date string, a long ctime, an is_clock string and an int oid.
 */
package com.zenretix.parkbox.mvp.model.entity;

import java.util.Map;

public class SignBean {
    private String code;
    private String msg;
    /**
     * The getter returns this same map, not a copy, and its iteration order depends on whichever
     * Map implementation was stored.
     */
    private Map<String,SignInfo> data;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Map<String,SignInfo> getData() {
        return data;
    }

    public void setData(Map<String,SignInfo> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without a SignBean instance.
     */
    public static class SignInfo {
       private String date;
        private long ctime;

        private String is_clock;
        /**
         * Ints and the long ctime read 0 until set, while date and is_clock read null.
         */
        private int oid;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public long getCtime() {
            return ctime;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public String getIs_clock() {
            return is_clock;
        }

        public void setIs_clock(String is_clock) {
            this.is_clock = is_clock;
        }

        public int getOid() {
            return oid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }
    }
}
