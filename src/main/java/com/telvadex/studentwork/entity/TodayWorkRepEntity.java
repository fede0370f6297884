/*
 * Models a response that groups homework by subject: a result code and an untyped message wrap a
 * list of subject entries. Each subject entry holds its id, name, a date string and a list of
 * homework records. All three classes are Serializable, so an instance can be serialized whole,
 * provided the object in resMessage is serializable. No method checks the data: lists may be null
 * or empty, and subject ids are stored both on the subject entry and on each homework record with
 * nothing keeping them equal.
 */
package com.telvadex.studentwork.entity;

import java.io.Serializable;
import java.util.List;

public class TodayWorkRepEntity implements Serializable {
    private String resCode;
    /**
     * Typed as Object, so callers must check its type before using it.
     */
    private Object resMessage;
    private List<ResDataBean> resData;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public Object getResMessage() {
        return resMessage;
    }

    public void setResMessage(Object resMessage) {
        this.resMessage = resMessage;
    }

    public List<ResDataBean> getResData() {
        return resData;
    }

    public void setResData(List<ResDataBean> resData) {
        this.resData = resData;
    }

    @Override
    public String toString() {
        // resData is printed through the list's toString. ResDataBean does not override toString,
        // so each subject shows only its class name and hash code, and the nested homework details
        // never appear in this output.
        return "TodayWorkRepEntity{" +
                "resCode='" + resCode + '\'' +
                ", resMessage=" + resMessage +
                ", resData=" + resData +
                '}';
    }

    /**
     * One subject group. The date is kept as a plain string, and nothing here checks its format.
     */
    public static class ResDataBean implements Serializable {
        private int subjectId;
        private String subjectName;
        /**
         * Null if never set, so check before iterating; an empty list is stored as it is.
         */
        private List<HomeworkViewModelListBean> homeworkViewModelList;
        private String date;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public List<HomeworkViewModelListBean> getHomeworkViewModelList() {
            return homeworkViewModelList;
        }

        public void setHomeworkViewModelList(List<HomeworkViewModelListBean> homeworkViewModelList) {
            this.homeworkViewModelList = homeworkViewModelList;
        }

        /**
         * One homework record with the same eight fields as HistoryWorkRepEntity.ResDataBean. The
         * int state fields default to 0 when unset, so zero cannot be told apart from a missing
         * value.
         */
        public static class HomeworkViewModelListBean implements Serializable {
            private int subjectId;
            private String homeworkName;
            private int homeworkState;
            private int homeworkId;
            private String userName;
            private String homeworkDate;
            private int homeworkCorrectState;
            private int isNewCorrect;

            public int getIsNewCorrect() {
                return isNewCorrect;
            }

            public void setIsNewCorrect(int isNewCorrect) {
                this.isNewCorrect = isNewCorrect;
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

            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public String getHomeworkName() {
                return homeworkName;
            }

            public void setHomeworkName(String homeworkName) {
                this.homeworkName = homeworkName;
            }

            public int getHomeworkState() {
                return homeworkState;
            }

            public void setHomeworkState(int homeworkState) {
                this.homeworkState = homeworkState;
            }

            public int getHomeworkId() {
                return homeworkId;
            }

            public void setHomeworkId(int homeworkId) {
                this.homeworkId = homeworkId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            @Override
            public String toString() {
                // Prints every field and wraps string fields in quotes, so a null name appears as
                // 'null' inside the quotes.
                return "HomeworkViewModelListBean{" +
                        "subjectId=" + subjectId +
                        ", homeworkName='" + homeworkName + '\'' +
                        ", homeworkState=" + homeworkState +
                        ", homeworkId=" + homeworkId +
                        ", userName='" + userName + '\'' +
                        ", homeworkDate='" + homeworkDate + '\'' +
                        ", homeworkCorrectState=" + homeworkCorrectState +
                        ", isNewCorrect=" + isNewCorrect +
                        '}';
            }
        }
    }
}
