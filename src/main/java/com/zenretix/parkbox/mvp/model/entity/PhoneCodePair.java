package com.zenretix.parkbox.mvp.model.entity;

/**
 * Phone number and SMS code, sent encrypted for login or for changing the phone.
 */
public class PhoneCodePair {

    private String phone;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
