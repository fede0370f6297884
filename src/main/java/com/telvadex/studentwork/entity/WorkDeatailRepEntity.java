/*
 * Holds the detail of one student's homework as a mutable data carrier. At the top level it keeps
 * timing strings, the homework id, the current page position and submission fields. It also keeps
 * five lists of nested beans: raw per-question data, page images, marking results, outer-box data
 * and annotations. Every member is a plain getter/setter pair with no validation, so ints start at
 * 0 and strings and lists start as null until set. The nested classes are static and hold no
 * reference back to the outer object, so each can be built and filled on its own, and only this
 * class and AnalysisedDataBean override toString.
 */
package com.telvadex.studentwork.entity;

import java.util.List;

/**
 * @Description 作业详情
 */

public class WorkDeatailRepEntity {
    /**
     * finishTime : 作业完成总时长
     * writeTime : 作业总书写时长
     * pageFinishTime : 当前页完成时长
     * pageWriteTime : 当前页书写时长
     * userHomeworkId : 1
     * analysisedData : []
     * imageList : []
     * recognizeResult : []
     * unAnalysisBoxData : []
     * annotateList : [{"annotateId":1,"annotateDataPath":"","annotateName":"","annotateType":1,"annotateX_coordinate":"","annotateY_coordinate":"","annotatePageId":1}]
     */

    /**
     * 原始数据
     */
    private List<AnalysisedDataBean> analysisedData;

    /**
     * 图片数据
     */
    private List<ImageListBean> imageList;
    /**
     * 批阅数据
     */
    private List<RecognizeResultBean> recognizeResult;
    /**
     * 外部框原始数据
     */
    private List<UnAnalysisBoxDataBean> unAnalysisBoxData;
    /**
     * 操作（批阅）
     */
    private List<AnnotateListBean> annotateList;
    /**
     * 作业用时
     */
    private String finishTime;
    /**
     * 书写用时
     */
    private String writeTime;
    /**
     * 当前作业id
     */
    private int userHomeworkId;
    /**
     * 当前页用时
     */
    private String pageFinishTime;
    /**
     * Page write time for the current page, kept as text like the other time fields; it is
     * separate from the field of the same name in AnalysisedDataBean, and setting one does not
     * change the other.
     */
    private String pageWriteTime;

    /**
     * 当前第几页
     */
    private int position;
    /**
     * Stored as an int rather than a boolean; this class attaches no meaning to its values and it
     * reads 0 until set.
     */
    private int homeworkIsSubmit;
    /**
     * Stored and reported as given; nothing in this class reads it or acts on it.
     */
    private int dataPageMatchImageWay;
    /**
     * Plain counter with no bounds check, so zero or negative values are kept exactly as passed
     * in.
     */
    private int homeworkSubmitCount;


    public int getHomeworkSubmitCount() {
        return homeworkSubmitCount;
    }

    public void setHomeworkSubmitCount(int homeworkSubmitCount) {
        this.homeworkSubmitCount = homeworkSubmitCount;
    }

    public int getHomeworkIsSubmit() {
        return homeworkIsSubmit;
    }

    public void setHomeworkIsSubmit(int homeworkIsSubmit) {
        this.homeworkIsSubmit = homeworkIsSubmit;
    }

    public int getDataPageMatchImageWay() {
        return dataPageMatchImageWay;
    }

    public void setDataPageMatchImageWay(int dataPageMatchImageWay) {
        this.dataPageMatchImageWay = dataPageMatchImageWay;
    }

    /**
     * Returns the page number as the caller set it; the class does not check it against the size
     * of imageList or any other list.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPageFinishTime() {
        return pageFinishTime;
    }

    public void setPageFinishTime(String pageFinishTime) {
        this.pageFinishTime = pageFinishTime;
    }

    public String getPageWriteTime() {
        return pageWriteTime;
    }

    public void setPageWriteTime(String pageWriteTime) {
        this.pageWriteTime = pageWriteTime;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * entity; it is null until setAnnotateList is called.
     */
    public List<AnnotateListBean> getAnnotateList() {
        return annotateList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setAnnotateList(List<AnnotateListBean> annotateList) {
        this.annotateList = annotateList;
    }


    /**
     * Total finish time as text; it is never parsed here, so sums or comparisons need the caller
     * to convert it first.
     */
    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * Returns 0 when no id has been set, since the field is a primitive int and cannot be null.
     */
    public int getUserHomeworkId() {
        return userHomeworkId;
    }

    public void setUserHomeworkId(int userHomeworkId) {
        this.userHomeworkId = userHomeworkId;
    }

    public String getWriteTime() {
        return writeTime;
    }

    public void setWriteTime(String writeTime) {
        this.writeTime = writeTime;
    }

    /**
     * Like the other list getters, returns the live list or null, with no defensive copy.
     */
    public List<AnalysisedDataBean> getAnalysisedData() {
        return analysisedData;
    }

    public void setAnalysisedData(List<AnalysisedDataBean> analysisedData) {
        this.analysisedData = analysisedData;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public List<RecognizeResultBean> getRecognizeResult() {
        return recognizeResult;
    }

    public void setRecognizeResult(List<RecognizeResultBean> recognizeResult) {
        this.recognizeResult = recognizeResult;
    }

    public List<UnAnalysisBoxDataBean> getUnAnalysisBoxData() {
        return unAnalysisBoxData;
    }

    public void setUnAnalysisBoxData(List<UnAnalysisBoxDataBean> unAnalysisBoxData) {
        this.unAnalysisBoxData = unAnalysisBoxData;
    }

    /**
     * One raw data record per question, tied to a page through dataPageId. It carries its own page
     * finish and write time strings, independent of the outer entity's fields with the same names.
     */
    public static class AnalysisedDataBean {
        /**
         * 当前题目id
         */
        private int dataId;
        /**
         * 当前作业页id
         */
        private int dataPageId;
        /**
         * 当前题目数据路径
         */
        private String dataPath;
        /**
         * 当前题目类型
         */
        private int dataType;

        private String pageFinishTime;
        private String pageWriteTime;

        public int getDataId() {
            return dataId;
        }

        public void setDataId(int dataId) {
            this.dataId = dataId;
        }

        public int getDataPageId() {
            return dataPageId;
        }

        public void setDataPageId(int dataPageId) {
            this.dataPageId = dataPageId;
        }

        public String getDataPath() {
            return dataPath;
        }

        public void setDataPath(String dataPath) {
            this.dataPath = dataPath;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public String getPageFinishTime() {
            return pageFinishTime;
        }

        public void setPageFinishTime(String pageFinishTime) {
            this.pageFinishTime = pageFinishTime;
        }

        public String getPageWriteTime() {
            return pageWriteTime;
        }

        public void setPageWriteTime(String pageWriteTime) {
            this.pageWriteTime = pageWriteTime;
        }

        /**
         * Quotes the string fields and leaves ints bare, so a null dataPath prints as
         * dataPath='null' with the quotes still around it.
         */
        @Override
        public String toString() {
            return "AnalysisedDataBean{" +
                    "dataId=" + dataId +
                    ", dataPageId=" + dataPageId +
                    ", dataPath='" + dataPath + '\'' +
                    ", dataType=" + dataType +
                    ", pageFinishTime='" + pageFinishTime + '\'' +
                    ", pageWriteTime='" + pageWriteTime + '\'' +
                    '}';
        }
    }

    /**
     * Links one image path to a homework page id; the class does not check that the id matches any
     * page id in analysisedData or annotateList.
     */
    public static class ImageListBean {
        /**
         * homeworkImagePageId : 1  当前作业页id
         * homeworkImagePath :  图片路径
         */

        private int homeworkImagePageId;
        private String homeworkImagePath;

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
    }

    /**
     * Same dataId and dataPath shape as AnalysisedDataBean, but without page id, type or times,
     * and with no toString override.
     */
    public static class UnAnalysisBoxDataBean {
        /**
         * dataId : 1
         * dataPath :
         */

        private int dataId;
        private String dataPath;

        public int getDataId() {
            return dataId;
        }

        public void setDataId(int dataId) {
            this.dataId = dataId;
        }

        public String getDataPath() {
            return dataPath;
        }

        public void setDataPath(String dataPath) {
            this.dataPath = dataPath;
        }
    }

    /**
     * Marking result for one question number; all four values are ints whose codes the class does
     * not interpret, and each reads 0 until set.
     */
    public static class RecognizeResultBean {
        /**
         * homeworkQuestionNumber : 1 作业题号
         * recognizeResult : 0 批阅结果
         * recognizeType : 1 批阅类型
         * recognizeWay : 1  批阅方式
         */

        private int homeworkQuestionNumber;
        /**
         * Shares its name with the outer recognizeResult list, but here it is a single int inside
         * each bean.
         */
        private int recognizeResult;
        private int recognizeType;
        private int recognizeWay;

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


    /**
     * One annotation placed on a page. Its coordinates are strings, so a caller that draws it must
     * parse them, and an empty or null coordinate is stored without complaint.
     */
    public static class AnnotateListBean {
        /**
         * annotateId : 1  操作（批阅）id
         * annotateDataPath :    操作数据路径
         * annotateName :    操作名称
         * annotateType : 1  操作类型
         * annotateX_coordinate :    x坐标
         * annotateY_coordinate :    y坐标
         * annotatePageId : 1 当前作业页id
         */

        private int annotateId;
        private String annotateDataPath;
        private String annotateName;
        private int annotateType;
        private String annotateX_coordinate;
        private String annotateY_coordinate;
        /**
         * Page id for this annotation, filling the same role as dataPageId and
         * homeworkImagePageId; no check ties them together.
         */
        private int annotatePageId;

        public int getAnnotateId() {
            return annotateId;
        }

        public void setAnnotateId(int annotateId) {
            this.annotateId = annotateId;
        }

        public int getAnnotateType() {
            return annotateType;
        }

        public void setAnnotateType(int annotateType) {
            this.annotateType = annotateType;
        }

        public String getAnnotateX_coordinate() {
            return annotateX_coordinate;
        }

        public void setAnnotateX_coordinate(String annotateX_coordinate) {
            this.annotateX_coordinate = annotateX_coordinate;
        }

        public String getAnnotateY_coordinate() {
            return annotateY_coordinate;
        }

        public void setAnnotateY_coordinate(String annotateY_coordinate) {
            this.annotateY_coordinate = annotateY_coordinate;
        }

        public String getAnnotateDataPath() {
            return annotateDataPath;
        }

        public void setAnnotateDataPath(String annotateDataPath) {
            this.annotateDataPath = annotateDataPath;
        }

        public int getAnnotatePageId() {
            return annotatePageId;
        }

        public void setAnnotatePageId(int annotatePageId) {
            this.annotatePageId = annotatePageId;
        }

        public String getAnnotateName() {
            return annotateName;
        }

        public void setAnnotateName(String annotateName) {
            this.annotateName = annotateName;
        }
    }

    /**
     * Prints all fourteen fields, with list entries shown through their own toString.
     * AnalysisedDataBean entries show their fields, while entries of the other four bean types
     * fall back to the default class-name-and-hash form. A null list prints as null.
     */
    @Override
    public String toString() {
        return "WorkDeatailRepEntity{" +
                "finishTime='" + finishTime + '\'' +
                ", writeTime='" + writeTime + '\'' +
                ", pageFinishTime='" + pageFinishTime + '\'' +
                ", pageWriteTime='" + pageWriteTime + '\'' +
                ", userHomeworkId=" + userHomeworkId +
                ", analysisedData=" + analysisedData +
                ", imageList=" + imageList +
                ", recognizeResult=" + recognizeResult +
                ", unAnalysisBoxData=" + unAnalysisBoxData +
                ", annotateList=" + annotateList +
                ", position=" + position +
                ", homeworkIsSubmit=" + homeworkIsSubmit +
                ", dataPageMatchImageWay=" + dataPageMatchImageWay +
                ", homeworkSubmitCount=" + homeworkSubmitCount +
                '}';
    }
}
