/*
 * Describes one saved error question: where it is stored, which homework, subject and student it
 * came from, and when; select is list state for choosing rows.
 */
package com.telvadex.studentwork.entity;

import java.io.Serializable;

/**
 * One error question. Passed through an Intent, so Serializable; categoryId is null for
 * ordinary homework.
 */
public class ErrorTopicItemChildEntity implements Serializable {
    private int errorQuestionId;
    private String errorQuestionPath;
    private int homeworkId;
    private String homeworkName;
    private String userName;
    private String errorQuestionDate;
    private int subjectId;
    /**
     * A boxed Integer, so a missing value stays null instead of 0; callers must null-check before
     * unboxing, or a NullPointerException follows.
     */
    private Integer categoryId;
    /**
     * The selection flag is not transient, so it is serialized along with the data fields whenever
     * the object passes through an Intent.
     */
    private boolean select;

    public int getErrorQuestionId() {
        return errorQuestionId;
    }

    public void setErrorQuestionId(int errorQuestionId) {
        this.errorQuestionId = errorQuestionId;
    }

    public String getErrorQuestionPath() {
        return errorQuestionPath;
    }

    public void setErrorQuestionPath(String errorQuestionPath) {
        this.errorQuestionPath = errorQuestionPath;
    }

    public int getHomeworkId() {
        return homeworkId;
    }

    public String getHomeworkName() {
        return homeworkName;
    }

    public String getUserName() {
        return userName;
    }

    public String getErrorQuestionDate() {
        return errorQuestionDate;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
