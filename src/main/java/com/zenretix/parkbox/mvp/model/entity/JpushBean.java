/*
 * Holds a pushed message: a content_type string and a nested DataBean with an integer message
 * type, an integer oid, and string from_id and cid. Fields are filled by setters or a mapper and
 * returned unchanged.
 */
package com.zenretix.parkbox.mvp.model.entity;

public class JpushBean {


    /**
     * data : {"msg_type":22,"oid":1,"from_id":"1","cid":"xxx"}
     * content_type : text
     */

    private DataBean data;
    private String content_type;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    /**
     * Static nested, so it can be built without an enclosing JpushBean.
     */
    public static class DataBean {
        /**
         * msg_type : 22
         * oid : 1
         * from_id : 1
         * cid : xxx
         */

        private int msg_type;
        /**
         * msg_type and oid are ints, so a value missing from the source reads back as 0 rather
         * than null and cannot be told apart from a real 0.
         */
        private int oid;
        private String from_id;
        private String cid;

        public String getFrom_id() {
            return from_id;
        }

        public void setFrom_id(String from_id) {
            this.from_id = from_id;
        }

        public int getOid() {
            return oid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public int getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(int msg_type) {
            this.msg_type = msg_type;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }
    }
}
