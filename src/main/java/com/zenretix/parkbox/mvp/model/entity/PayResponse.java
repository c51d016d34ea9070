/*
 * Carries the vending pay reply as read-only fields: an int status plus WeChat parameters and an
 * Alipay order string, all as text.
 */
package com.zenretix.parkbox.mvp.model.entity;

/**
 * Vending pay reply: status 1 already paid, 0 start the channel; WeChat parameters or the Alipay order
 * string.
 */
public class PayResponse {

    /**
     * An unset int stays 0, so a missing status reads as 0, the start-the-channel case, not as
     * already paid.
     */
    private int status;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * Named packagex here but packageX in the order payment data, so the getters of the two types
     * differ.
     */
    private String packagex;
    private String sign;
    private String alipaysign;

    public int getStatus() {
        return status;
    }

    public String getAppid() {
        return appid;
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

    public String getPackagex() {
        return packagex;
    }

    public String getSign() {
        return sign;
    }

    public String getAlipaysign() {
        return alipaysign;
    }
}
