/*
 * Holds one stroke's point rows as strings plus its owner, page, timing and flags;
 * ClassifyItemEntity groups strokes per page, ScoreEntity per question, and ChirographyDataEntity
 * keeps only the data matrices.
 */
package com.telvadex.studentwork.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One pen stroke. data row 0 is the header [colour, line, start time], each further row a point
 * [x, y, press]. Stored as Gson JSON and passed in Serializable holders.
 */
public class MQDataEntity implements Serializable {
    private int userId;
    private int pageId;
    /**
     * Every cell is a string, so readers must parse numbers themselves; a stroke with n points has
     * n + 1 rows because of the header row.
     */
    private List<List<String>> data;
    /**
     * startTime, endTime and writeTime are set independently; nothing here checks that endTime is
     * not before startTime.
     */
    private long startTime;
    private long endTime;
    private long writeTime;
    private boolean specialPoint;
    /**
     * errorData has a setter but no getter, so only toString and serialization expose it.
     */
    private boolean errorData;
    private int dataType;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public List<List<String>> getData() {
        return data;
    }

    public void setData(List<List<String>> data) {
        this.data = data;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getWriteTime() {
        return writeTime;
    }

    public void setWriteTime(long writeTime) {
        this.writeTime = writeTime;
    }

    public boolean isSpecialPoint() {
        return specialPoint;
    }

    public void setSpecialPoint(boolean specialPoint) {
        this.specialPoint = specialPoint;
    }

    public void setErrorData(boolean errorData) {
        this.errorData = errorData;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public String toString() {
        // writeTime is left out of this text, while data prints every point row, so the string
        // grows with the stroke length.
        return "MQDataEntity{userId=" + userId + ", pageId=" + pageId + ", startTime=" + startTime +
                ", endTime=" + endTime + ", specialPoint=" + specialPoint + ", errorData=" + errorData +
                ", dataType=" + dataType + ", data=" + data + '}';
    }
}
