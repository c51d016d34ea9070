/*
 * Collects the values that describe one order for payment: type, the total, real, cash and coin
 * amounts, card, vip and coupon discount ids and amounts, vip type, venue id, item count, a price
 * line, a talent booking id, a timestamp, a QR code id and a booking time. Every field is a public
 * String with a matching getter and setter, so it can be set directly or through the accessors.
 * toString renders most of them in a fixed order.
 */
package com.zenretix.parkbox.mvp.model.entity;

public class OrderInfo {


    /**
     * realPay : 10
     * cashPay : 10
     * coinPay : 0
     * card_discount_id : 1
     * card_discount : 10
     * vip_discount_id : 3
     * vip_discount : 20
     * coupon_discount_id : 22
     * coupon_discount : 30
     * vipType : 1
     */

    public String orderType;
    /**
     * Amounts are text, so the sample breakdown of realPay "10", cashPay "10" and coinPay "0" only
     * sums after each value is parsed; nothing here checks that cash plus coin equals realPay.
     */
    public String realPay;
    public String cashPay;
    public String coinPay;
    /**
     * Each discount is an id and amount pair held in two independent fields, so one can be set
     * without the other.
     */
    public String card_discount_id;
    public String card_discount;
    public String vip_discount_id;
    public String vip_discount;
    public String coupon_discount_id;
    public String coupon_discount;
    public String vipType;
    public String totalPay;
    public String venue_id;//归属场馆Id

    public String getVenue_id() {
        return venue_id;
    }

    public void setVenue_id(String venue_id) {
        this.venue_id = venue_id;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getOrderListLine() {
        return orderListLine;
    }

    public void setOrderListLine(String orderListLine) {
        this.orderListLine = orderListLine;
    }

    public String getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(String totalPay) {
        this.totalPay = totalPay;
    }

    /**
     * Declared after its accessors, as are several fields further down; Java resolves fields
     * regardless of declaration order.
     */
    public String totalNumber;//商品数量

    public String orderListLine;//网络价钱

    public String getHave_talent_id() {
        return have_talent_id;
    }

    public void setHave_talent_id(String have_talent_id) {
        this.have_talent_id = have_talent_id;
    }

    public String have_talent_id;//教练预约id

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String time;//立即支付所传的时间戳


    public String getVenue_time() {
        return venue_time;
    }

    public void setVenue_time(String venue_time) {
        this.venue_time = venue_time;
    }

    public String getQrcode_id() {
        return qrcode_id;
    }

    public void setQrcode_id(String qrcode_id) {
        this.qrcode_id = qrcode_id;
    }

    public String qrcode_id;//二维码id
    public String venue_time;//预约时间


    public String getRealPay() {
        return realPay;
    }

    public void setRealPay(String realPay) {
        this.realPay = realPay;
    }

    public String getCashPay() {
        return cashPay;
    }

    public void setCashPay(String cashPay) {
        this.cashPay = cashPay;
    }

    public String getCoinPay() {
        return coinPay;
    }

    public void setCoinPay(String coinPay) {
        this.coinPay = coinPay;
    }

    public String getCard_discount_id() {
        return card_discount_id;
    }

    public void setCard_discount_id(String card_discount_id) {
        this.card_discount_id = card_discount_id;
    }

    public String getCard_discount() {
        return card_discount;
    }

    public void setCard_discount(String card_discount) {
        this.card_discount = card_discount;
    }

    public String getVip_discount_id() {
        return vip_discount_id;
    }

    public void setVip_discount_id(String vip_discount_id) {
        this.vip_discount_id = vip_discount_id;
    }

    public String getVip_discount() {
        return vip_discount;
    }

    public void setVip_discount(String vip_discount) {
        this.vip_discount = vip_discount;
    }

    public String getCoupon_discount_id() {
        return coupon_discount_id;
    }

    public void setCoupon_discount_id(String coupon_discount_id) {
        this.coupon_discount_id = coupon_discount_id;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    /**
     * Prints venue_id first and then the other fields in a fixed order, each wrapped in single
     * quotes, so a null field shows as 'null', for example venue_id='null'. have_talent_id, time,
     * qrcode_id and venue_time are not included, so they never appear in this text.
     */
    @Override
    public String toString() {
        return "OrderInfo{" +
                "venue_id='" + venue_id + '\'' +
                ", orderType='" + orderType + '\'' +
                ", totalNumber='" + totalNumber + '\'' +
                ", orderListLine='" + orderListLine + '\'' +
                ", totalPay='" + totalPay + '\'' +
                ", realPay='" + realPay + '\'' +
                ", cashPay='" + cashPay + '\'' +
                ", coinPay='" + coinPay + '\'' +
                ", card_discount_id='" + card_discount_id + '\'' +
                ", card_discount='" + card_discount + '\'' +
                ", vip_discount_id='" + vip_discount_id + '\'' +
                ", vip_discount='" + vip_discount + '\'' +
                ", coupon_discount_id='" + coupon_discount_id + '\'' +
                ", coupon_discount='" + coupon_discount + '\'' +
                ", vipType='" + vipType + '\'' +
                '}';
    }
}
