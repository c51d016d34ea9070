package com.zenretix.parkbox.mvp.model.entity;

/**
 * A partner rating: filled from the finished order (order_id, partner name and avatar url), then sent
 * with status ("1" good, "0" bad) and content.
 */
public class AssessBean {

    private String order_id;
    private String name;
    private String url;
    private String status;
    private String content;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
