/*
 * Carries an int order type and two float values, money and rid, all zero until set; a float
 * cannot hold every decimal amount exactly, so 0.1 is stored as the nearest binary value.
 */
package com.zenretix.parkbox.mvp.model.entity;

/**
 *class note：充值
 */
public class RechargeBean  {

    private int orderType;
    private float money;
    private float rid;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public float getRid() {
        return rid;
    }

    public void setRid(float rid) {
        this.rid = rid;
    }
}
