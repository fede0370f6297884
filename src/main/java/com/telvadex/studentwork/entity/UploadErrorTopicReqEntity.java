package com.telvadex.studentwork.entity;

/**
 * Form fields of errorQuestion/upload for workbook (carbon) homework: adds categoryId.
 */
public class UploadErrorTopicReqEntity extends UploadErrorTopicReqEntity2 {
    private int categoryId;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
