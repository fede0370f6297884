/*
 * Pairs an int error question id with a path string; the id starts at 0 and the path is null until
 * set.
 */
package com.telvadex.studentwork.entity;

public class ErrorTopicPageEntity {

    private int errorQuestionId;
    private String errorQuestionPath;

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

}
