package com.zenretix.parkbox.mvp.model.entity;

import java.util.List;

/**
 * A page of credit footprint entries.
 */
public class FootHistoryBean {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One entry: its description and time text.
     */
    public static class DataBean {

        private String status_desc;
        private String create_at;

        public String getStatus_desc() {
            return status_desc;
        }

        public String getCreate_at() {
            return create_at;
        }
    }
}
