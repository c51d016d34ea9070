/*
 * Holds a balance, grant, recharge amount, rid and name, plus a list of RechargeRule entries that
 * each pair a recharge amount with a grant amount. Every amount is kept as a String, so callers
 * must parse it before doing arithmetic.
 */
package com.zenretix.parkbox.mvp.model.entity;

import java.util.List;

public class Recharge {
    private String balance;
    private String grant;
    private String recharge; //充值金额
    private String rid;
    private String recharge_name;
    /**
     * The getter hands back this same list object, so changes made through it show up here, and it
     * stays null until set.
     */
    private List<RechargeRule> recharge_rule;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getGrant() {
        return grant;
    }

    public void setGrant(String grant) {
        this.grant = grant;
    }

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRecharge_name() {
        return recharge_name;
    }

    public void setRecharge_name(String recharge_name) {
        this.recharge_name = recharge_name;
    }

    public List<RechargeRule> getRecharge_rule() {
        return recharge_rule;
    }

    public void setRecharge_rule(List<RechargeRule> recharge_rule) {
        this.recharge_rule = recharge_rule;
    }

    /**
     * Declared as an inner, non-static class, so each instance is tied to an enclosing Recharge
     * and must be created as recharge.new RechargeRule().
     */
    public class RechargeRule {
        private String recharge; //充值金额
        private String grant;//赠送金额

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public String getGrant() {
            return grant;
        }

        public void setGrant(String grant) {
            this.grant = grant;
        }
    }
}
