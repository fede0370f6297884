package com.telvadex.studentwork.entity;

import java.util.List;

/**
 * Whole answer of homeworkAssign/list. It stands alone, as a typed resData in a BaseEntity
 * subclass would clash in Gson.
 */
public class SelectWorkRepEntity {
    private String resCode;
    private String resMessage;
    private List<ResDataBean> resData;

    public List<ResDataBean> getResData() {
        return resData;
    }

    /**
     * One assigned homework; select is the row's UI state only.
     */
    public static class ResDataBean {
        private int homeworkId;
        private int subjectId;
        private String homeworkName;
        private String homeworkDate;
        private String userName;
        private boolean select;

        public int getHomeworkId() {
            return homeworkId;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public String getHomeworkName() {
            return homeworkName;
        }

        public String getHomeworkDate() {
            return homeworkDate;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
