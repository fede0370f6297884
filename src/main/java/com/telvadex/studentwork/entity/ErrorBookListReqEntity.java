/*
 * Paged request: pageIndex and pageSize pick a slice, subjectId filters by subject and userId
 * names whose books to list; subclasses reuse these for other paged lists.
 */
package com.telvadex.studentwork.entity;

/**
 * Request of errorBook/list; subjectId -1 means all subjects.
 */
public class ErrorBookListReqEntity {
    private int pageIndex;
    private int pageSize;
    private int subjectId;
    private int userId;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
