/*
 * Gathers a user's profile in one Serializable object: avatar, names, phone, id card, balance,
 * several account name fields, location, and status strings for credit, bail, examination,
 * recharge rules and talent. Most fields are Strings; only sex and is_verified are ints. Every
 * accessor simply reads or writes its field, with no checks or conversion.
 */
package com.zenretix.parkbox.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and previously serialized instances then fail to read back.
 */
public class UserResume implements Serializable {
    private String avatar;
    /**
     * sex and is_verified are ints that default to 0, while the other is_ flags are Strings that
     * default to null, so compare each using its own type.
     */
    private int sex;
    private String username;
    /**
     * Amounts and counts such as balance, bail, legal_count and coupons are strings; parse them
     * before arithmetic and expect a NumberFormatException on non-numeric text.
     */
    private String balance;
    private String truename;
    private String phone;
    /**
     * Stored and returned as-is, both in this object and in any serialized form of it.
     */
    private String idcard;
    private int is_verified;
    private String cid;
    /**
     * Each of these name fields is independent and stays null until its setter is called.
     */
    private String wx_name;
    private String weibo_name;
    private String alipay_name;
    private String qq_name;
    private String custom_name;
    private String is_box_partner;
    private String location;
    private String is_vip;
    private String is_upload;


    /**
     * Kept as text, so "3" and "03" count as different values under equals.
     */
    private String legal_count;//违规次数
    private String bail;

    /**
     * The status and its description are set independently; nothing here keeps them consistent.
     */
    private String credit_status; //信用认证状态
    private String credit_status_desc;//描述
    /**
     * is_examined and is_bail_recharged are strings, so a flag check must compare text, not
     * booleans.
     */
    private String is_examined;
    private String is_bail_recharged;
    /**
     * Like legal_count, a count in String form, null until set.
     */
    private String coupons;//优惠劵数量

    private String is_recharge_rule;

    /**
     * Plain string with no parsing here; any structure inside it is for the caller to handle.
     */
    private String credit_rule;

    /**
     * Has no initializer, so unlike TimeOrder.OrderBean's is_talent this one starts as null.
     */
    private String is_talent;
    public String getIs_talent() {
        return is_talent;
    }

    public void setIs_talent(String is_talent) {
        this.is_talent = is_talent;
    }
    public String getIs_recharge_rule() {
        return is_recharge_rule;
    }

    public void setIs_recharge_rule(String is_recharge_rule) {
        this.is_recharge_rule = is_recharge_rule;
    }

    public String getCredit_rule() {
        return credit_rule;
    }

    public void setCredit_rule(String credit_rule) {
        this.credit_rule = credit_rule;
    }

    public String getIs_examined() {
        return is_examined;
    }

    public void setIs_examined(String is_examined) {
        this.is_examined = is_examined;
    }

    public String getIs_bail_recharged() {
        return is_bail_recharged;
    }

    public void setIs_bail_recharged(String is_bail_recharged) {
        this.is_bail_recharged = is_bail_recharged;
    }

    public String getCredit_status() {
        return credit_status;
    }

    public void setCredit_status(String credit_status) {
        this.credit_status = credit_status;
    }

    public String getCredit_status_desc() {
        return credit_status_desc;
    }

    public void setCredit_status_desc(String credit_status_desc) {
        this.credit_status_desc = credit_status_desc;
    }

    public String getBail() {
        return bail;
    }

    public void setBail(String bail) {
        this.bail = bail;
    }

    public String getLegal_count() {
        return legal_count;
    }

    public void setLegal_count(String legal_count) {
        this.legal_count = legal_count;
    }

    public String getIs_upload() {
        return is_upload;
    }

    public void setIs_upload(String is_upload) {
        this.is_upload = is_upload;
    }

    public String getIs_box_partner() {
        return is_box_partner;
    }

    public void setIs_box_partner(String is_box_partner) {
        this.is_box_partner = is_box_partner;
    }

    public String getCustom_name() {
        return custom_name;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getWx_name() {
        return wx_name;
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name;
    }

    public String getQq_name() {
        return qq_name;
    }

    public void setQq_name(String qq_name) {
        this.qq_name = qq_name;
    }

    public String getAlipay_name() {
        return alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    public String getWeibo_name() {
        return weibo_name;
    }

    public void setWeibo_name(String weibo_name) {
        this.weibo_name = weibo_name;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getIs_verified() {
        return is_verified;
    }

    public void setIs_verified(int is_verified) {
        this.is_verified = is_verified;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCoupons() {
        return coupons;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }
}
