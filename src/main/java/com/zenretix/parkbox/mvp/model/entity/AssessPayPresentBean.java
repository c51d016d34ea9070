/*
 * Mutable holder for an order's type, id and its total, real and coin payment figures, each stored
 * as a String and exposed through plain getters and setters.
 */
package com.zenretix.parkbox.mvp.model.entity;

public class AssessPayPresentBean {

    private String orderType;

    /**
     * Amounts are text, so a value such as "10" has to be parsed before totalPay, realPay and
     * coinPay can be summed or compared.
     */
    private String realPay;
    private String coinPay;
    private String order_id;
    private String totalPay;
    public void setOrderType(String orderType) {
         this.orderType = orderType;
     }
     public String getOrderType() {
         return orderType;
     }

    public void setRealPay(String realPay) {
         this.realPay = realPay;
     }
     public String getRealPay() {
         return realPay;
     }

    public void setCoinPay(String coinPay) {
         this.coinPay = coinPay;
     }
     public String getCoinPay() {
         return coinPay;
     }

    public void setOrder_id(String order_id) {
         this.order_id = order_id;
     }
     public String getOrder_id() {
         return order_id;
     }

    public void setTotalPay(String totalPay) {
         this.totalPay = totalPay;
     }
     public String getTotalPay() {
         return totalPay;
     }

}
