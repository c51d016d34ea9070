/*
 * Holds the signed-in user's identity, tokens and status flags. It is Serializable so it can go
 * through Java serialization. Phone is the only field with a setter, so the stored phone can
 * change without rebuilding the object.
 */
package com.zenretix.parkbox.mvp.model.entity;

import java.io.Serializable;

/**
 * The signed-in user, decoded from the login or bind reply. Flags are "1"/"0" text.
 */
public class PhoneLoginRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cid;
    private String username;
    private String phone;
    private String sex;
    private String access_token;
    private String refresh_token;
    private String expire;
    private String is_verified;
    private String is_talent;
    /**
     * Compare flags with "1".equals(value) so that a null flag reads as false instead of throwing.
     */
    private String is_box_partner;

    public String getCid() {
        return cid;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getExpire() {
        return expire;
    }

    public String getIs_verified() {
        return is_verified;
    }

    public String getIs_talent() {
        return is_talent;
    }

    public String getIs_box_partner() {
        return is_box_partner;
    }
}
