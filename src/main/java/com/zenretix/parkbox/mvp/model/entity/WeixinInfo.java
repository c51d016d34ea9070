package com.zenretix.parkbox.mvp.model.entity;

/**
 * Bind-phone body after WeChat login: the WeChat profile LoginActivity stored as "wxBackData"
 * (read back by Gson), plus phone and SMS code, sent encrypted.
 */
public class WeixinInfo {

    private String headimgurl;
    private String nickname;
    private String type;
    private String unionid;
    private String sex;
    private String phone;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
