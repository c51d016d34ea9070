/*
 * Write-only fault report body: each setter stores its argument as given, with no check, and there
 * is no getter.
 */
package com.zenretix.parkbox.mvp.model.entity;

import java.util.List;

/**
 * Fault report body: venue, order, date, tags and remark.
 */
public class MeReportBean {

    private String venue_id;
    private String oid;
    private String fault_date;
    private List<String> tags;
    private String remark;

    public void setVenue_id(String venue_id) {
        this.venue_id = venue_id;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setFault_date(String fault_date) {
        this.fault_date = fault_date;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in the report.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
