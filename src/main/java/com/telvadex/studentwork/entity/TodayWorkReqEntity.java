/*
 * Names the subject and user whose homework for today is asked; both fields are only set.
 */
package com.telvadex.studentwork.entity;

/**
 * Request of homework/studentToday.
 */
public class TodayWorkReqEntity {
    private int subjectId;
    private int userId;

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
