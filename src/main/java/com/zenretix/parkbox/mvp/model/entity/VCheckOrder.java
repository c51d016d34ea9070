/*
 * Write-only request body carrying only the vending order number, as text.
 */
package com.zenretix.parkbox.mvp.model.entity;

/**
 * Vending order check request.
 */
public class VCheckOrder {

    private String out_trade_no;

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
