/*
 * Holds one record of homework, page, pen, user and timing values as a plain mutable bean. Each of
 * its 21 private fields is read and written straight through a public getter and setter with no
 * validation, so callers may set them in any order and read them back unchanged. The class does
 * not extend RealmObject, so nothing in it stores the record, and toString is its only logic.
 */
package com.telvadex.studentwork.entity.realm;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with dataContent as
 * an empty string, every other String as null and every number as 0.
 */
public class ChirographyDataRealm {

    /**
     * This is the only field given an initial value, so getDataContent on a fresh instance returns
     * an empty string rather than null until setDataContent is called.
     */
    private String dataContent = "";// 数据内容
    /**
     * An unset int field reads as 0, which cannot be told apart from a value explicitly set to 0;
     * the same holds for every int and long field below.
     */
    private int dataPageId;
    private int dataSource;//数据来源
    private int dataType;// 数据类型
    private int dataUploadSource;
    private int dataUploadType;
    /**
     * The start and end times are free-form Strings with no format or ordering check, while
     * dataWriteTime is a long; nothing here keeps the three consistent.
     */
    private String dataWriteEndTime;
    private String dataWriteStartTime;
    private long dataWriteTime;
    private int homeworkId;// 作业id
    private int homeworkImagePageId;// 作业图片id
    private String homeworkTime;
    private int homeworkType;
    /**
     * Stored as given; no address format is checked.
     */
    private String penBluetoothAddress;
    private String studentNumber;
    private int subjectId;
    private int userId;
    /**
     * pageX and pageY accept any int, including negatives, since no range is enforced.
     */
    private int pageX;
    private int pageY;
    private int id;
    /**
     * Present only in this class; ChirographyDataRealm2 carries an upload String in its place.
     */
    private int categoryId;



    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getDataContent() {
        return dataContent;
    }

    /**
     * Overwrites the empty-string default without a null check, so null can be stored and later
     * prints as 'null' in toString.
     */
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
     * Takes a long, so values beyond the int range are kept whole.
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Concatenates all 21 fields in declaration order, with String fields wrapped in single quotes
     * and numbers printed bare, so a fresh instance shows dataContent='', dataWriteEndTime='null'
     * and pageX=0.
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
                ", homeworkTime='" + homeworkTime + '\'' +
                ", homeworkType=" + homeworkType +
                ", penBluetoothAddress='" + penBluetoothAddress + '\'' +
                ", studentNumber='" + studentNumber + '\'' +
                ", subjectId=" + subjectId +
                ", userId=" + userId +
                ", pageX=" + pageX +
                ", pageY=" + pageY +
                ", id=" + id +
                ", categoryId=" + categoryId +
                '}';
    }
}
