/*
 * Holds a result code, a message of any type and a list of page image records, each tying a
 * homework id and a page id to an image path, a page index and a category. There is no logic
 * beyond field access. Lists are stored and returned by reference, so callers share them and can
 * change them.
 */
package com.telvadex.studentwork.entity;

import java.util.List;

public class BackImageRepEntity {

    private String resCode;
    /**
     * Typed as Object so any value, or null, can be held; callers must check its runtime type
     * before casting it.
     */
    private Object resMessage;
    /**
     * Null until set; an empty list and null are separate states that callers must handle.
     */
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

    public static class ResDataBean {

        private int homeworkId;
        private int homeworkImagePageId;
        private String homeworkImagePath;
        private int carbonPageIndex;
        private int categoryId;

        public int getHomeworkId() {
            return homeworkId;
        }

        public void setHomeworkId(int homeworkId) {
            this.homeworkId = homeworkId;
        }

        public int getHomeworkImagePageId() {
            return homeworkImagePageId;
        }

        public void setHomeworkImagePageId(int homeworkImagePageId) {
            this.homeworkImagePageId = homeworkImagePageId;
        }

        public String getHomeworkImagePath() {
            return homeworkImagePath;
        }

        public void setHomeworkImagePath(String homeworkImagePath) {
            this.homeworkImagePath = homeworkImagePath;
        }

        public int getCarbonPageIndex() {
            return carbonPageIndex;
        }

        public void setCarbonPageIndex(int carbonPageIndex) {
            this.carbonPageIndex = carbonPageIndex;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        /**
         * Prints all five fields in a different order from their declarations, with the image path
         * in quotes.
         */
        @Override
        public String toString() {
            return "ResDataBean{" +
                    "homeworkImagePageId=" + homeworkImagePageId +
                    ", homeworkImagePath='" + homeworkImagePath + '\'' +
                    ", carbonPageIndex=" + carbonPageIndex +
                    ", categoryId=" + categoryId +
                    ", homeworkId=" + homeworkId +
                    '}';
        }
    }
}
