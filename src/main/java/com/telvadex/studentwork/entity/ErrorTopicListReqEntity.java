/*
 * Adds three write-only filters to the inherited paging and subject fields; HistoryWorkReqEntity
 * builds further on it.
 */
package com.telvadex.studentwork.entity;

/**
 * Request of errorQuestion/list: the paged ErrorBookListReqEntity plus keyword and date filters.
 */
public class ErrorTopicListReqEntity extends ErrorBookListReqEntity {
    private String keywords;
    /**
     * The date bounds are plain strings, so their format is whatever the caller sets.
     */
    private String searchStartDate;
    private String searchEndDate;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSearchStartDate(String searchStartDate) {
        this.searchStartDate = searchStartDate;
    }

    public void setSearchEndDate(String searchEndDate) {
        this.searchEndDate = searchEndDate;
    }
}
