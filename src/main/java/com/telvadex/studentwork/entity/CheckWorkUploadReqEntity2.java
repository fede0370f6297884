/*
 * Holds the same record as CheckWorkUploadReqEntity but without a category id: one answer to a
 * numbered homework question, the user and correcting-user ids, and result, type and way codes.
 * Values pass through the setters unchanged.
 */
package com.telvadex.studentwork.entity;

public class CheckWorkUploadReqEntity2 {

    /**
     * The int fields start at 0 until set, so a caller cannot tell a real 0 from a missing value.
     */
    private int correctUserId;
    private int homeworkId;
    /**
     * Starts as "" so an unset answer reads as empty, not null; setHomeworkQuestionAnswer(null)
     * overrides that default.
     */
    private String homeworkQuestionAnswer = "";
    private int homeworkQuestionNumber;
    private int recognizeResult;
    private int recognizeType;
    private int recognizeWay;
    private int userId;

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
