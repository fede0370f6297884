/*
 * Holds a paged homework history result: a total count plus a list of homework records, each a
 * flat bundle of ids, names, a date string and integer state flags. The class has no logic:
 * setters place the values and getters read them back. Nothing ties totalSize to the length of
 * homeworkList, so the two can differ, and the list is null until it is set.
 */
package com.telvadex.studentwork.entity;

import java.util.List;

public class HistoryWorkRepEntity {
    /**
     * This count is not computed from homeworkList, so it can be larger than, or differ from, the
     * list's size.
     */
    private int totalSize;
    private List<ResDataBean> homeworkList;

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<ResDataBean> getHomeworkList() {
        return homeworkList;
    }

    public void setHomeworkList(List<ResDataBean> homeworkList) {
        this.homeworkList = homeworkList;
    }

    /**
     * One homework row. It carries the same eight fields as
     * TodayWorkRepEntity.HomeworkViewModelListBean but is a separate type and is not Serializable,
     * so values must be copied field by field to move between the two.
     */
    public static class ResDataBean {
        private int homeworkId;
        private String homeworkName;
        private String userName;
        private String homeworkDate;
        /**
         * The state and flag ints default to 0 when never set, so a zero here cannot be told apart
         * from a missing value.
         */
        private int homeworkCorrectState;
        private int homeworkState;
        private int isNewCorrect;
        private int subjectId;

        public int getHomeworkId() {
            return homeworkId;
        }

        public void setHomeworkId(int homeworkId) {
            this.homeworkId = homeworkId;
        }

        public String getHomeworkName() {
            return homeworkName;
        }

        public void setHomeworkName(String homeworkName) {
            this.homeworkName = homeworkName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHomeworkDate() {
            return homeworkDate;
        }

        public void setHomeworkDate(String homeworkDate) {
            this.homeworkDate = homeworkDate;
        }

        public int getHomeworkCorrectState() {
            return homeworkCorrectState;
        }

        public void setHomeworkCorrectState(int homeworkCorrectState) {
            this.homeworkCorrectState = homeworkCorrectState;
        }

        public int getHomeworkState() {
            return homeworkState;
        }

        public void setHomeworkState(int homeworkState) {
            this.homeworkState = homeworkState;
        }

        public int getIsNewCorrect() {
            return isNewCorrect;
        }

        public void setIsNewCorrect(int isNewCorrect) {
            this.isNewCorrect = isNewCorrect;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }
    }
}
