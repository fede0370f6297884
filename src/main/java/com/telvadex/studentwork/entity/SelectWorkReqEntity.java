/*
 * Asks for the homework assigned to one user in one subject on the given day; all three fields are
 * write-only here.
 */
package com.telvadex.studentwork.entity;

/**
 * Request of homeworkAssign/list for one day (homeworkDate yyyy-MM-dd).
 */
public class SelectWorkReqEntity {
    private int userId;
    private int subjectId;
    private String homeworkDate;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setHomeworkDate(String homeworkDate) {
        this.homeworkDate = homeworkDate;
    }
}
