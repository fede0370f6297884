/*
 * Models a response with a string result code, an untyped message and a list of item records. Each
 * item describes one categorised piece of homework with ids, a name, integer state flags and a
 * number string. Both the outer class and the item class implement Serializable, so an instance
 * can go through Java serialization whole, as long as the object held in resMessage is
 * serializable too. There is no logic; setters fill the fields.
 */
package com.telvadex.studentwork.entity;

import java.io.Serializable;
import java.util.List;

public class SubsidiaryWorkItemRepEntity implements Serializable {
    private String resCode;
    /**
     * Typed as Object, so any value is kept as it is and readers must check its type before using
     * it.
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

    public static class ResDataBean implements Serializable {
        /**
         * categoryHomeworkId identifies this item and homeworkId sits beside it. Nothing here
         * checks that the two agree with any other record.
         */
        private int categoryHomeworkId;
        private String categoryHomeworkName;
        /**
         * The state ints default to 0 when unset, so zero also stands for a missing value.
         */
        private int categoryHomeworkState;
        private int homeworkId;
        private int categoryHomeworkCorrectState;
        private int isNewCorrect;
        private String number;//tablet_id

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getCategoryHomeworkId() {
            return categoryHomeworkId;
        }

        public void setCategoryHomeworkId(int categoryHomeworkId) {
            this.categoryHomeworkId = categoryHomeworkId;
        }

        public String getCategoryHomeworkName() {
            return categoryHomeworkName;
        }

        public void setCategoryHomeworkName(String categoryHomeworkName) {
            this.categoryHomeworkName = categoryHomeworkName;
        }

        public int getCategoryHomeworkState() {
            return categoryHomeworkState;
        }

        public void setCategoryHomeworkState(int categoryHomeworkState) {
            this.categoryHomeworkState = categoryHomeworkState;
        }

        public int getHomeworkId() {
            return homeworkId;
        }

        public void setHomeworkId(int homeworkId) {
            this.homeworkId = homeworkId;
        }

        public int getCategoryHomeworkCorrectState() {
            return categoryHomeworkCorrectState;
        }

        public void setCategoryHomeworkCorrectState(int categoryHomeworkCorrectState) {
            this.categoryHomeworkCorrectState = categoryHomeworkCorrectState;
        }

        public int getIsNewCorrect() {
            return isNewCorrect;
        }

        public void setIsNewCorrect(int isNewCorrect) {
            this.isNewCorrect = isNewCorrect;
        }
    }
}
