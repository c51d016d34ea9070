package com.zenretix.parkbox.mvp.model.entity;

/**
 * Body of the update check: this build's version name.
 */
public class AppVersionBean {

    private String version;

    public void setVersion(String version) {
        this.version = version;
    }
}
