/*
 * Read-only snapshot of the signed-in user. It holds the identity (cid, username, phone, sex), the
 * token pair with its expire text, and three flags. Every value is text, so flag checks must
 * compare against "1" rather than test a boolean.
 */
package com.zenretix.parkbox.mvp.model.entity;

/**
 * The signed-in user, decoded from the login reply. Flags are "1"/"0" text; note the server's spelling
 * refress_token.
 */
public class LoginUser {

    private String cid;
    private String username;
    private String phone;
    private String sex;
    private String access_token;
    private String refress_token;
    /**
     * Kept as text in whatever form the reply gives; nothing here parses it into a time or
     * compares it with the clock.
     */
    private String expire;
    private String is_verified;
    private String is_talent;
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

    public String getSex() {
        return sex;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefress_token() {
        return refress_token;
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
