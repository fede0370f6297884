/*
 * Names the subject, the user and the moment a homework is made for; all three fields are
 * write-only, and GetHomeWorkIdReqEntity reuses them unchanged.
 */
package com.telvadex.studentwork.entity;

/**
 * Request of homework/unAssignDetail (homeworkTime yyyy-MM-dd HH:mm:ss).
 */
public class CreateWorkReqEntity {
    private int subjectId;
    private int userId;
    private String homeworkTime;

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setHomeworkTime(String homeworkTime) {
        this.homeworkTime = homeworkTime;
    }
}
