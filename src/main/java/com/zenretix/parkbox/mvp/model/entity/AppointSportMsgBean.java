/*
 * Write-only request body: each setter stores its text as given, with no check or trimming, and
 * there is no getter, so the object is only sent.
 */
package com.zenretix.parkbox.mvp.model.entity;

/**
 * Partner sign-up body with the body and habit answers, all as text.
 */
public class AppointSportMsgBean {

    private String height;
    private String kg;
    private String sex;
    private String rate;
    private String duration;
    /**
     * Free-form text; no length limit applies here, and any field never set stays null in the
     * body.
     */
    private String declaration;
    private String text;

    public void setHeight(String height) {
        this.height = height;
    }

    public void setKg(String kg) {
        this.kg = kg;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public void setText(String text) {
        this.text = text;
    }
}
