package com.zenretix.parkbox.mvp.model.entity;

/**
 * Redeem request: the code typed in.
 */
public class Code {

    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
