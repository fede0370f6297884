/*
 * Carries the fields sent with an error question upload; UploadErrorTopicReqEntity adds categoryId
 * for workbook homework, and only subjectId can be read back.
 */
package com.telvadex.studentwork.entity;

/**
 * Form fields of errorQuestion/upload for ordinary homework.
 */
public class UploadErrorTopicReqEntity2 {
    private String homeworkName;
    private int subjectId;
    /**
     * uploadSource is a raw int with no named values here; it defaults to 0 when not set.
     */
    private int uploadSource;
    private int userId;
    private int homeworkId;

    public void setHomeworkName(String homeworkName) {
        this.homeworkName = homeworkName;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setUploadSource(int uploadSource) {
        this.uploadSource = uploadSource;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }
}
