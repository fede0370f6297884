/*
 * Holds the four int fields of a homework detail request. There are only setters, so any field
 * left unset stays 0 and the values can be read back only by reflection, such as Gson's field
 * serialization.
 */
package com.telvadex.studentwork.entity;

/**
 * Request of homework/detail.
 */
public class WorkDetailReqEntity {
    private int userId;
    private int homeworkId;
    private int carbonPageIndex;
    private int categoryId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setCarbonPageIndex(int carbonPageIndex) {
        this.carbonPageIndex = carbonPageIndex;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
