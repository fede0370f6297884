/*
 * Selects one user's growth data for one subject between two dates; every field is set through a
 * setter and none is read back here.
 */
package com.telvadex.studentwork.entity;

/**
 * Request of the growth statistics for a date range (yyyy-MM-dd).
 */
public class GrowthDateReqEntity {
    private int userId;
    private int subjectId;
    private String searchStartDate;
    private String searchEndDate;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSearchStartDate(String searchStartDate) {
        this.searchStartDate = searchStartDate;
    }

    public void setSearchEndDate(String searchEndDate) {
        this.searchEndDate = searchEndDate;
    }
}
