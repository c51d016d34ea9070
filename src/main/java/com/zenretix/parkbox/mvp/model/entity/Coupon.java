package com.zenretix.parkbox.mvp.model.entity;

/**
 * A coupon. discount_type "2" is a discount rate, otherwise an amount; denomination is the value as
 * text.
 */
public class Coupon {

    private String ccid;
    private String name;
    private String denomination;
    private String discount_type;
    private String expire;
    private String remark;

    public String getCcid() {
        return ccid;
    }

    public String getName() {
        return name;
    }

    public String getDenomination() {
        return denomination;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public String getExpire() {
        return expire;
    }

    public String getRemark() {
        return remark;
    }
}
