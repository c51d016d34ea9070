package com.zenretix.parkbox.mvp.model.entity;

/**
 * Reply of redeeming a code; data.status "2" means redeemed, "0" and "1" show msg.
 */
public class FackResult {

    private String code;
    private String msg;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * Redeem status.
     */
    public static class Data {

        private String status;

        public String getStatus() {
            return status;
        }
    }
}
