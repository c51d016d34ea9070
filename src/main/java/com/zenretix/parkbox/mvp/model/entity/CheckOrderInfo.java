package com.zenretix.parkbox.mvp.model.entity;

/**
 * Paid order check; coupons is the reward coupon, or null.
 */
public class CheckOrderInfo {

    private Coupon coupons;

    public Coupon getCoupons() {
        return coupons;
    }
}
