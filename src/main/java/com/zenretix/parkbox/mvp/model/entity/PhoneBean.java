/*
 * Holds one phone string behind a plain getter and setter; any value, null included, is stored
 * without checks.
 */
package com.zenretix.parkbox.mvp.model.entity;

/**
 *class note：手机号
 */
public class PhoneBean  {
    String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
