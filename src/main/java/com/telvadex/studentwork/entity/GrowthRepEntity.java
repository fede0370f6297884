/*
 * Holds three lists of per-entry statistics: time, transcend rate and score. Each entry type has a
 * category name and a date. Its getHomeworkApplyDate falls back to the part of the category name
 * before the first ideographic space (U+3000) when no date was set, and stores that value. The
 * outer object and all entries are Serializable, so the whole tree serializes together.
 */
package com.telvadex.studentwork.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class GrowthRepEntity implements Serializable {

    /**
     * Each of the three lists is null until set; callers should check before iterating.
     */
    private List<TimeListBean> timeList;
    private List<TranscendRateListBean> transcendRateList;
    private List<ScoreListBean> scoreList;

    public List<TimeListBean> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<TimeListBean> timeList) {
        this.timeList = timeList;
    }

    public List<TranscendRateListBean> getTranscendRateList() {
        return transcendRateList;
    }

    public void setTranscendRateList(List<TranscendRateListBean> transcendRateList) {
        this.transcendRateList = transcendRateList;
    }

    public List<ScoreListBean> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<ScoreListBean> scoreList) {
        this.scoreList = scoreList;
    }

    /**
     * Numeric values are kept as strings. The four time totals and averages start as "0" and the
     * name starts as "", so an entry built without them still reads as zero.
     */
    public static class TimeListBean implements Serializable {

        private String categoryName = "";
        private String homeworkApplyDate;
        private String totalWriteTime = "0";
        private String totalFinishTime = "0";
        private String avgWriteTime = "0";
        private String avgFinishTime = "0";

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        /**
         * Derives the date on demand and caches it. For example, with no date and a name of "Week
         * 3", U+3000, "Math", the split gives "Week 3" and "Math", and "Week 3" is stored and
         * returned. A name without U+3000 is returned whole. A name starting with U+3000 gives "",
         * so the check runs again on each call. If both fields are empty, the null or "" date
         * comes back unchanged. Because the getter writes the field, a serialized copy made after
         * the first call carries the derived date.
         */
        public String getHomeworkApplyDate() {
            // TextUtils.isEmpty treats null and "" alike, so a date explicitly set to "" is also
            // replaced.
            if(TextUtils.isEmpty(homeworkApplyDate)&& !TextUtils.isEmpty(categoryName)){
                homeworkApplyDate = categoryName.split("\u3000")[0];
            }
            return homeworkApplyDate;
        }

        public void setHomeworkApplyDate(String homeworkApplyDate) {
            this.homeworkApplyDate = homeworkApplyDate;
        }

        public String getTotalWriteTime() {
            return totalWriteTime;
        }

        public void setTotalWriteTime(String totalWriteTime) {
            this.totalWriteTime = totalWriteTime;
        }

        public String getTotalFinishTime() {
            return totalFinishTime;
        }

        public void setTotalFinishTime(String totalFinishTime) {
            this.totalFinishTime = totalFinishTime;
        }

        public String getAvgWriteTime() {
            return avgWriteTime;
        }

        public void setAvgWriteTime(String avgWriteTime) {
            this.avgWriteTime = avgWriteTime;
        }

        public String getAvgFinishTime() {
            return avgFinishTime;
        }

        public void setAvgFinishTime(String avgFinishTime) {
            this.avgFinishTime = avgFinishTime;
        }
    }

    /**
     * Uses the same fallback date logic as TimeListBean; transcendRate has no default, so it is
     * null unless set.
     */
    public static class TranscendRateListBean implements Serializable{

        private String categoryName;
        private String homeworkApplyDate;
        private String transcendRate;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getHomeworkApplyDate() {
            if(TextUtils.isEmpty(homeworkApplyDate)&& !TextUtils.isEmpty(categoryName)){
                homeworkApplyDate = categoryName.split("\u3000")[0];
            }
            return homeworkApplyDate;
        }

        public void setHomeworkApplyDate(String homeworkApplyDate) {
            this.homeworkApplyDate = homeworkApplyDate;
        }

        public String getTranscendRate() {
            return transcendRate;
        }

        public void setTranscendRate(String transcendRate) {
            this.transcendRate = transcendRate;
        }
    }

    /**
     * Score totals and averages are strings that start at "0"; unlike TimeListBean, categoryName
     * has no "" default, so a null name leaves the date unset.
     */
    public static class ScoreListBean implements Serializable{

        private String categoryName;
        private String homeworkApplyDate;
        private String totalScore = "0";
        private String avgScore = "0";

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getHomeworkApplyDate() {
            if(TextUtils.isEmpty(homeworkApplyDate)&& !TextUtils.isEmpty(categoryName)){
                homeworkApplyDate = categoryName.split("\u3000")[0];
            }
            return homeworkApplyDate;
        }

        public void setHomeworkApplyDate(String homeworkApplyDate) {
            this.homeworkApplyDate = homeworkApplyDate;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public String getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(String avgScore) {
            this.avgScore = avgScore;
        }
    }
}
