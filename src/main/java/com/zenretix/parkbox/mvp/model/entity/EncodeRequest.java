package com.zenretix.parkbox.mvp.model.entity;

/**
 * Encrypted request body: data is the DES-encrypted JSON, sign the RSA-encrypted key.
 */
public class EncodeRequest {

    private String data;
    private String sign;

    public EncodeRequest(String data, String sign) {
        this.data = data;
        this.sign = sign;
    }
}
