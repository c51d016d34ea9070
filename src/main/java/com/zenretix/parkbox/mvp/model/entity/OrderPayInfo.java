package com.zenretix.parkbox.mvp.model.entity;

import com.google.gson.JsonElement;

/**
 * Reply of placing a payment; data is the text of an OrderPayInfo.Data.
 */
public class OrderPayInfo {

    private JsonElement data;

    /**
     * The data as text: a JSON string is returned as its content, a JSON object or array as its
     * JSON text, so callers can hand it to Gson (or decode it) in either case. Null when absent.
     */
    public String getData() {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        return data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }

    /**
     * WeChat pay parameters (partnerid, prepayid, noncestr, timestamp, packageX, sign), the Alipay
     * order string (alipaysign) and the order ids.
     */
    public static class Data {

        private String order_id;
        private String orderId;
        private String order_type;
        private String trade_no;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String packageX;
        private String sign;
        private String alipaysign;

        public String getOrder_id() {
            return order_id;
        }

        public String getorderId() {
            return orderId;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }

        public String getAlipaysign() {
            return alipaysign;
        }
    }
}
