package com.zenretix.parkbox.mvp.model.entity;

/**
 * Bind-phone body after WeChat login: phone and SMS code, sent encrypted.
 */
public class WeixinInfo {

    private String phone;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
