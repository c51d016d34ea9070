package com.zenretix.parkbox.mvp.model.entity;

/**
 * Area chosen in the city picker: province, city and district ids and the name shown.
 */
public class BoxReq {

    private String p_id;
    private String c_id;
    private String d_id;
    private String name;

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getD_id() {
        return d_id;
    }

    public void setD_id(String d_id) {
        this.d_id = d_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
