package com.zenretix.parkbox.mvp.model.entity;

/**
 * Scan request: the scanned QR text.
 */
public class UrlBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
