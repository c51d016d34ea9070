/*
 * Write-only request body for real-name verification; every field has a setter and none has a
 * getter.
 */
package com.zenretix.parkbox.mvp.model.entity;

/**
 * Real-name verification: type "2" ID card, "1" passport (with sex and country).
 */
public class VerifyRequest {

    private String type;
    private String truename;
    private String idcard;
    private String sex;
    private String country;

    public void setType(String type) {
        this.type = type;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    /**
     * Sex and country go with type "1"; a value that is never set stays null.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
