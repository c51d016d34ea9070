/*
 * Holds the result of an appointment payment as plain mutable fields, which setters or a
 * reflective JSON mapper fill and getters return unchanged. The outer object carries a title and
 * two nested records. Data holds status and trade identifiers. OrderBean holds the amounts, split
 * into real, total, coin and cash parts, plus the balance left afterwards. Both nested records
 * repeat orderType, to_uid and order_id, and every value, amounts included, is a String, so any
 * arithmetic needs the caller to parse it first.
 */
package com.zenretix.parkbox.mvp.model.entity;

public class AppointBlanceBean {

    /**
     * _title : 预约结果
     * data : {"orderType":"预约站点","to_uid":"收款方id","status":"支付状态","trade_no":"商户订单号","order_id":"订单ID"}
     * order : {"orderType":"预约站点","realPay":"实际支付金额","totalPay":"总金额","balance":"支付后余额","coinPay":"支付月币","cashPay":"支付现金","to_uid":"收款方id","order_id":"订单ID"}
     */

    private String _title;
    /**
     * Status and identifier part of the result; null until setData is called or a mapper fills it,
     * so callers should check before reading its fields.
     */
    private Data data;
    /**
     * Amount part of the result; null until setOrder is called or a mapper fills it.
     */
    private OrderBean order;

    public String get_title() {
        return _title;
    }

    public void set_title(String _title) {
        this._title = _title;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be instantiated without an enclosing AppointBlanceBean instance.
     */
    public static class Data {
        /**
         * orderType : 预约站点
         * to_uid : 收款方id
         * status : 支付状态
         * trade_no : 商户订单号
         * order_id : 订单ID
         */

        private String orderType;
        private String to_uid;
        /**
         * status is text, so checking it against an expected value means a string comparison, not
         * a numeric one.
         */
        private String status;
        private String trade_no;
        private String order_id;

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(String to_uid) {
            this.to_uid = to_uid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }

    /**
     * Static nested like Data and holding the amounts of the same order; since they are Strings, a
     * realPay of "10" must be parsed before it can be added to cashPay or compared with balance.
     */
    public static class OrderBean {
        /**
         * orderType : 预约站点
         * realPay : 实际支付金额
         * totalPay : 总金额
         * balance : 支付后余额
         * coinPay : 支付月币
         * cashPay : 支付现金
         * to_uid : 收款方id
         * order_id : 订单ID
         */

        private String orderType;
        private String realPay;
        private String totalPay;
        private String balance;
        private String coinPay;
        private String cashPay;

        public String getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(String to_uid) {
            this.to_uid = to_uid;
        }

        /**
         * Declared below the accessors that use them; Java resolves fields regardless of
         * declaration order.
         */
        private String to_uid;
        private String order_id;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getRealPay() {
            return realPay;
        }

        public void setRealPay(String realPay) {
            this.realPay = realPay;
        }

        public String getTotalPay() {
            return totalPay;
        }

        public void setTotalPay(String totalPay) {
            this.totalPay = totalPay;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCoinPay() {
            return coinPay;
        }

        public void setCoinPay(String coinPay) {
            this.coinPay = coinPay;
        }

        public String getCashPay() {
            return cashPay;
        }

        public void setCashPay(String cashPay) {
            this.cashPay = cashPay;
        }
    }
}
