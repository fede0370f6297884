/*
 * Carries one homework's statistics: the student's finish and write times, averages, total score
 * and rank, plus a per-question list of rank and transcend-rate entries. Scores, averages and
 * times are kept as strings, so they are shown as received and any numeric use needs parsing. Only
 * the two rank fields are ints. Both classes implement Serializable, so a filled instance can be
 * written out as long as the list object itself is serializable.
 */
package com.telvadex.studentwork.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 作业统计
 */

public class WorkStatisticsRepEntity implements Serializable {
    /**
     * avgFinishTime : 5
     * avgScore : 5
     * avgWriteTime : 0
     * finishTime : 2分30秒
     * rank : 528
     * totalScore : 66
     * writeTime : 1分6秒
     */

    private String avgFinishTime;
    private String avgScore;
    private String avgWriteTime;
    private String finishTime;
    /**
     * Primitive int, so an unset rank reads as 0 rather than null.
     */
    private int rank;
    private String totalScore;
    private String writeTime;

    public String getAvgFinishTime() {
        return avgFinishTime;
    }

    public void setAvgFinishTime(String avgFinishTime) {
        this.avgFinishTime = avgFinishTime;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public String getAvgWriteTime() {
        return avgWriteTime;
    }

    public void setAvgWriteTime(String avgWriteTime) {
        this.avgWriteTime = avgWriteTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getWriteTime() {
        return writeTime;
    }

    public void setWriteTime(String writeTime) {
        this.writeTime = writeTime;
    }

    /**
     * questionNumber : 1
     * rank : 4
     * transcendRate : 5
     */

    private List<TranscendRateListBean> transcendRateList;

    /**
     * Returns the stored list, which is null until set; changes made through it alter this object.
     */
    public List<TranscendRateListBean> getTranscendRateList() {
        return transcendRateList;
    }

    public void setTranscendRateList(List<TranscendRateListBean> transcendRateList) {
        this.transcendRateList = transcendRateList;
    }

    /**
     * Must stay Serializable because the outer class serializes this list, and a non-serializable
     * element would make writing it throw NotSerializableException.
     */
    public static class TranscendRateListBean implements Serializable {
        /**
         * Question number is text here, while rank is an int in both this bean and the outer
         * class.
         */
        private String questionNumber;
        private int rank;
        private String transcendRate;

        public String getQuestionNumber() {
            return questionNumber;
        }

        public void setQuestionNumber(String questionNumber) {
            this.questionNumber = questionNumber;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getTranscendRate() {
            return transcendRate;
        }

        public void setTranscendRate(String transcendRate) {
            this.transcendRate = transcendRate;
        }
    }
}
