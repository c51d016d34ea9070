/*
 * Read-only page of wallet transactions. Each entry keeps title, pay and ctime as text for
 * display, and nothing here parses amounts or times.
 */
package com.zenretix.parkbox.mvp.model.entity;

import java.util.List;

/**
 * A page of wallet transactions.
 */
public class CashHistoryBean {

    private String code;
    /**
     * Null when the reply has no data, so check it before iterating.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One transaction: title, amount text and time text.
     */
    public static class DataBean {

        private String title;
        private String pay;
        private String ctime;

        public String getTitle() {
            return title;
        }

        public String getPay() {
            return pay;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
