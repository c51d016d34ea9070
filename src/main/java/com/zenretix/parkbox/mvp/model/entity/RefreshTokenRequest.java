/*
 * Carries a refresh token and an access token, set only by the constructor and read only when the
 * whole object is serialized.
 */
package com.zenretix.parkbox.mvp.model.entity;

/**
 * Token refresh body, sent encrypted.
 */
public class RefreshTokenRequest {

    private String refresh_token;
    private String access_token;

    public RefreshTokenRequest(String refresh_token, String access_token) {
        this.refresh_token = refresh_token;
        this.access_token = access_token;
    }
}
