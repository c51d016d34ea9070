/*
 * Read-only vending order reply. Amounts are doubles and user_type an int, so any value never
 * filled keeps 0.0 or 0 because they are primitives, while out_trade_no stays null.
 */
package com.zenretix.parkbox.mvp.model.entity;

/**
 * Vending order: amounts in yuan, user_type 2 for a member.
 */
public class BuyResponse {

    private String out_trade_no;
    private double goods_price;
    private double discount;
    private double preferential;
    private int user_type;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public double getDiscount() {
        return discount;
    }

    public double getPreferential() {
        return preferential;
    }

    public int getUser_type() {
        return user_type;
    }
}
