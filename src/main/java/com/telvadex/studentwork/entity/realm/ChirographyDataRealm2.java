/*
 * Holds one record with the same homework, page, pen, user and timing values as
 * ChirographyDataRealm, except that an upload String takes the place of categoryId. Each of its 21
 * private fields is read and written straight through a public getter and setter with no checks,
 * and callers may set them in any order. It does not extend RealmObject, so storing the record is
 * left to other code, and toString is its only logic.
 */
package com.telvadex.studentwork.entity.realm;

/**
 * With only the implicit no-argument constructor, a new instance has dataContent as an empty
 * string, upload and the other Strings as null, and all numbers as 0.
 */
public class ChirographyDataRealm2 {

    /**
     * Initialized to an empty string, so getDataContent never returns null on a fresh instance;
     * setDataContent has no null check, so a later null is kept.
     */
    private String dataContent = "";// 数据内容
    /**
     * An int field left unset reads as 0, indistinguishable from an explicit 0.
     */
    private int dataPageId;
    private int dataSource;//数据来源
    private int dataType;// 数据类型
    private int dataUploadSource;
    private int dataUploadType;
    /**
     * Both write times are free-form Strings with no parsing or start-before-end check, and
     * dataWriteTime is held separately as a long.
     */
    private String dataWriteEndTime;
    private String dataWriteStartTime;
    private long dataWriteTime;
    private int homeworkId;// 作业id
    private int homeworkImagePageId;// 作业图片id
    private String homeworkTime;
    private int homeworkType;
    /**
     * Stored exactly as passed; no address format is checked.
     */
    private String penBluetoothAddress;
    private String studentNumber;
    private int subjectId;
    private int userId;
    /**
     * pageX and pageY take any int, negatives included.
     */
    private int pageX;
    private int pageY;
    /**
     * Starts as null and keeps whatever setUpload passes, including null or an empty string; no
     * fixed set of values is enforced.
     */
    private String upload;
    private int id;

    public String getDataContent() {
        return dataContent;
    }

    public void setDataContent(String dataContent) {
        this.dataContent = dataContent;
    }

    public int getDataPageId() {
        return dataPageId;
    }

    public void setDataPageId(int dataPageId) {
        this.dataPageId = dataPageId;
    }

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getDataUploadSource() {
        return dataUploadSource;
    }

    public void setDataUploadSource(int dataUploadSource) {
        this.dataUploadSource = dataUploadSource;
    }

    public int getDataUploadType() {
        return dataUploadType;
    }

    public void setDataUploadType(int dataUploadType) {
        this.dataUploadType = dataUploadType;
    }

    public String getDataWriteEndTime() {
        return dataWriteEndTime;
    }

    public void setDataWriteEndTime(String dataWriteEndTime) {
        this.dataWriteEndTime = dataWriteEndTime;
    }

    public String getDataWriteStartTime() {
        return dataWriteStartTime;
    }

    public void setDataWriteStartTime(String dataWriteStartTime) {
        this.dataWriteStartTime = dataWriteStartTime;
    }

    public long getDataWriteTime() {
        return dataWriteTime;
    }

    /**
     * Accepts the full long range, so large values are not truncated.
     */
    public void setDataWriteTime(long dataWriteTime) {
        this.dataWriteTime = dataWriteTime;
    }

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

    public String getHomeworkTime() {
        return homeworkTime;
    }

    public void setHomeworkTime(String homeworkTime) {
        this.homeworkTime = homeworkTime;
    }

    public int getHomeworkType() {
        return homeworkType;
    }

    public void setHomeworkType(int homeworkType) {
        this.homeworkType = homeworkType;
    }

    public String getPenBluetoothAddress() {
        return penBluetoothAddress;
    }

    public void setPenBluetoothAddress(String penBluetoothAddress) {
        this.penBluetoothAddress = penBluetoothAddress;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public void setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPageX() {
        return pageX;
    }

    public void setPageX(int pageX) {
        this.pageX = pageX;
    }

    public int getPageY() {
        return pageY;
    }

    public void setPageY(int pageY) {
        this.pageY = pageY;
    }

    public String getUpload() {
        return upload;
    }

    /**
     * Plain assignment; the value is not trimmed or checked.
     */
    public void setUpload(String upload) {
        this.upload = upload;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Builds the text by plain concatenation; a null String field, such as upload on a fresh
     * instance, appears as the word null, and numbers print in decimal, e.g. dataPageId=0.
     */
    @Override
    public String toString() {
        return "ChirographyDataRealm{" +
                "dataContent='" + dataContent + '\'' +
                ", dataPageId=" + dataPageId +
                ", dataSource=" + dataSource +
                ", dataType=" + dataType +
                ", dataUploadSource=" + dataUploadSource +
                ", dataUploadType=" + dataUploadType +
                ", dataWriteEndTime='" + dataWriteEndTime + '\'' +
                ", dataWriteStartTime='" + dataWriteStartTime + '\'' +
                ", dataWriteTime=" + dataWriteTime +
                ", homeworkId=" + homeworkId +
                ", homeworkImagePageId=" + homeworkImagePageId +
                ", homeworkTime=" + homeworkTime +
                ", homeworkType=" + homeworkType +
                ", penBluetoothAddress='" + penBluetoothAddress + '\'' +
                ", studentNumber='" + studentNumber + '\'' +
                ", subjectId=" + subjectId +
                ", userId=" + userId +
                ", upload=" + upload +
                '}';
    }
}
