/*
 * Request body holding a type and WeChat profile fields, filled through setters. Only nickname can
 * also be read back.
 */
package com.zenretix.parkbox.mvp.model.entity;

/**
 * WeChat binding body: type "wx" and the WeChat profile, sent encrypted.
 */
public class WinXinBindBean {

    private String type;
    private String unionid;
    private String nickname;
    private String sex;
    private String headimgurl;

    public void setType(String type) {
        this.type = type;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    /**
     * The only getter here, so nickname is the one value callers can read back from this object.
     */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
