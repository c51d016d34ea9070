package com.zenretix.parkbox.mvp.model.entity;

/**
 * New token from a refresh, decoded from the reply.
 */
public class RefreshTokenBean {

    private String access_token;
    private String expire;

    public String getAccess_token() {
        return access_token;
    }

    public String getExpire() {
        return expire;
    }
}
