/*
 * Plain holder of eight user fields with a getter and a setter each and no logic of its own; being
 * Serializable, it can travel in an Intent or Bundle as a Serializable extra.
 */
package com.rentenix.library.database;

import java.io.Serializable;

/**
 * The signed-in user's row of table User, as UserHelper reads and writes it.
 */
public class UserInfoBean implements Serializable {
    /**
     * Each String field is null until its setter runs.
     */
    private String mobile;
    private String email;
    private String accBal;
    /**
     * authStatus and authType read 0 until set; their values are given no meaning here.
     */
    private int authStatus;
    private int authType;
    private String name;
    private String idNo;
    private String orgName;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccBal() {
        return accBal;
    }

    public void setAccBal(String accBal) {
        this.accBal = accBal;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
