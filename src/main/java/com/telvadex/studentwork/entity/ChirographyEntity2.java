/*
 * Has the same shape as ChirographyEntity without the category id: a homework header with user,
 * correcting user and total score, plus a list of per-question recognition entries. totalScore is
 * stored as given and is not derived from the entries.
 */
package com.telvadex.studentwork.entity;

import java.util.List;

public class ChirographyEntity2 {

    private int correctUserId;
    private int homeworkId;
    private int totalScore;
    private int userId;
    /**
     * Null until set; the list is kept by reference, so later changes made by the caller show
     * through the getter.
     */
    private List<DataRecognizeListBean> dataRecognizeList;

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

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public List<DataRecognizeListBean> getDataRecognizeList() {
        return dataRecognizeList;
    }

    public void setDataRecognizeList(List<DataRecognizeListBean> dataRecognizeList) {
        this.dataRecognizeList = dataRecognizeList;
    }

    /**
     * This nested type is separate from ChirographyEntity.DataRecognizeListBean despite having the
     * same fields, so instances of one cannot go into the other's list without copying each field.
     * Its answer is null unless set.
     */
    public static class DataRecognizeListBean {

        private String homeworkQuestionAnswer;
        private int homeworkQuestionNumber;
        private int recognizeResult;
        private int recognizeType;
        private int recognizeWay;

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
    }
}
