package com.zenretix.parkbox.mvp.model.entity;

/**
 * Encrypted login body: data is the DES-encrypted JSON, sign the RSA-encrypted key.
 */
public class LoginRequest {

    private String data;
    private String sign;

    public LoginRequest(String data, String sign) {
        this.data = data;
        this.sign = sign;
    }
}
