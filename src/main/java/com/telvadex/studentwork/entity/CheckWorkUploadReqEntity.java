/*
 * Describes one recognized answer to a numbered homework question, with the ids of the user, the
 * correcting user and the category, and three int codes for result, type and way. It has only
 * plain getters and setters and checks none of the codes. CheckWorkUploadReqEntity2 carries the
 * same fields minus categoryId.
 */
package com.telvadex.studentwork.entity;

public class CheckWorkUploadReqEntity {

    /**
     * Every int field starts at 0 when not set, so 0 cannot be told apart from an id or code that
     * was never set.
     */
    private int categoryId;
    private int correctUserId;
    private int homeworkId;
    /**
     * Starts as an empty string, so an answer that was never set reads as "" rather than null;
     * calling the setter with null still stores null.
     */
    private String homeworkQuestionAnswer = "";
    private int homeworkQuestionNumber;
    private int recognizeResult;
    private int recognizeType;
    private int recognizeWay;
    private int userId;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCorrectUserId() {
        return correctUserId;
    }

    public void setCorrectUserId(int correctUserId) {
        this.correctUserId = correctUserId;
    }

    public int getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getHomeworkQuestionAnswer() {
        return homeworkQuestionAnswer;
    }

    public void setHomeworkQuestionAnswer(String homeworkQuestionAnswer) {
        this.homeworkQuestionAnswer = homeworkQuestionAnswer;
    }

    public int getHomeworkQuestionNumber() {
        return homeworkQuestionNumber;
    }

    public void setHomeworkQuestionNumber(int homeworkQuestionNumber) {
        this.homeworkQuestionNumber = homeworkQuestionNumber;
    }

    public int getRecognizeResult() {
        return recognizeResult;
    }

    public void setRecognizeResult(int recognizeResult) {
        this.recognizeResult = recognizeResult;
    }

    public int getRecognizeType() {
        return recognizeType;
    }

    public void setRecognizeType(int recognizeType) {
        this.recognizeType = recognizeType;
    }

    public int getRecognizeWay() {
        return recognizeWay;
    }

    public void setRecognizeWay(int recognizeWay) {
        this.recognizeWay = recognizeWay;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
