/*
 * Groups per-question recognition entries for one homework under a header of category, correcting
 * user, homework and user ids and a total score. The header and each nested entry are plain
 * holders. Nothing here computes totalScore from the entries or checks that question numbers are
 * unique, so whoever fills the object must keep these consistent.
 */
package com.telvadex.studentwork.entity;

import java.util.List;

public class ChirographyEntity {

    private int categoryId;
    private int correctUserId;
    private int homeworkId;
    private int totalScore;
    private int userId;
    /**
     * Null until set and stored by reference; callers that iterate it must handle null as well as
     * an empty list.
     */
    private List<DataRecognizeListBean> dataRecognizeList;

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
     * Holds one question's entry: the answer text, the question number and the result, type and
     * way codes. The answer has no default, so it is null unless set, unlike the "" default in
     * CheckWorkUploadReqEntity.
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
