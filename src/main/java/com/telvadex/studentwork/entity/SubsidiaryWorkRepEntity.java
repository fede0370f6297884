/*
 * Models a response with a result code, an untyped message, a count and a list of homework
 * records. Each record adds paper layout and point-grid settings to its id, name and subject.
 * Every layout and grid value is kept as a String, so the code that uses them must parse them into
 * numbers itself and decide how to handle a null or non-numeric value. count is stored beside
 * resData and is never computed from it. Both classes are Serializable, which holds only while
 * resMessage holds a serializable object.
 */
package com.telvadex.studentwork.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 子作业
 */
public class SubsidiaryWorkRepEntity implements Serializable {
    private String resCode;
    /**
     * Typed as Object, so any message value is kept as received and must be type-checked before
     * use.
     */
    private Object resMessage;
    /**
     * Independent of resData.size(). It can differ from the list length, or be 0 while the list
     * has entries.
     */
    private int count;
    private List<ResDataBean> resData;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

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

    /**
     * One homework record. It is a different type from SubsidiaryWorkItemRepEntity.ResDataBean,
     * which shares the name but holds different fields.
     */
    public static class ResDataBean implements Serializable {
        private int homeworkId;
        private String homeworkName;
        private int subjectId;
        private String number;
        /**
         * Paper size, direction and offset are unvalidated strings, so an unexpected value passes
         * through untouched until some caller reads it.
         */
        private String paperSizeType;
        private String paperDirection;
        private String paperOffset;
        private String className;
        private String gradeName;
        private String imageYOffset;
        /**
         * The carbon page start, end and point count fields come as X and Y pairs, all strings.
         * Ordering them as text puts "10" before "9", so they need parsing before any numeric
         * comparison or arithmetic.
         */
        private String carbonPageXStartPoint;
        private String carbonPageXEndPoint;
        private String carbonPageYStartPoint;
        private String carbonPageYEndPoint;
        private String carbonPageXPointCount;
        private String carbonPageYPointCount;
        /**
         * The canvas point counts are also strings. They are not checked against the carbon page
         * counts, so the two can disagree.
         */
        private String canvasXPointCount;
        private String canvasYPointCount;

        public String getCanvasXPointCount() {
            return canvasXPointCount;
        }

        public void setCanvasXPointCount(String canvasXPointCount) {
            this.canvasXPointCount = canvasXPointCount;
        }

        public String getCanvasYPointCount() {
            return canvasYPointCount;
        }

        public void setCanvasYPointCount(String canvasYPointCount) {
            this.canvasYPointCount = canvasYPointCount;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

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

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getPaperOffset() {
            return paperOffset;
        }

        public void setPaperOffset(String paperOffset) {
            this.paperOffset = paperOffset;
        }

        public String getPaperDirection() {
            return paperDirection;
        }

        public void setPaperDirection(String paperDirection) {
            this.paperDirection = paperDirection;
        }

        public String getPaperSizeType() {
            return paperSizeType;
        }

        public void setPaperSizeType(String paperSizeType) {
            this.paperSizeType = paperSizeType;
        }

        public String getImageYOffset() {
            return imageYOffset;
        }

        public void setImageYOffset(String imageYOffset) {
            this.imageYOffset = imageYOffset;
        }

        public String getCarbonPageXStartPoint() {
            return carbonPageXStartPoint;
        }

        public void setCarbonPageXStartPoint(String carbonPageXStartPoint) {
            this.carbonPageXStartPoint = carbonPageXStartPoint;
        }

        public String getCarbonPageXEndPoint() {
            return carbonPageXEndPoint;
        }

        public void setCarbonPageXEndPoint(String carbonPageXEndPoint) {
            this.carbonPageXEndPoint = carbonPageXEndPoint;
        }

        public String getCarbonPageYStartPoint() {
            return carbonPageYStartPoint;
        }

        public void setCarbonPageYStartPoint(String carbonPageYStartPoint) {
            this.carbonPageYStartPoint = carbonPageYStartPoint;
        }

        public String getCarbonPageYEndPoint() {
            return carbonPageYEndPoint;
        }

        public void setCarbonPageYEndPoint(String carbonPageYEndPoint) {
            this.carbonPageYEndPoint = carbonPageYEndPoint;
        }

        public String getCarbonPageXPointCount() {
            return carbonPageXPointCount;
        }

        public void setCarbonPageXPointCount(String carbonPageXPointCount) {
            this.carbonPageXPointCount = carbonPageXPointCount;
        }

        public String getCarbonPageYPointCount() {
            return carbonPageYPointCount;
        }

        public void setCarbonPageYPointCount(String carbonPageYPointCount) {
            this.carbonPageYPointCount = carbonPageYPointCount;
        }
    }
}
