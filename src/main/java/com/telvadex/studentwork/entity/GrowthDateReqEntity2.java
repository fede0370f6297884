/*
 * Adds homeworkId to the inherited user, subject and date range fields.
 */
package com.telvadex.studentwork.entity;

/**
 * GrowthDateReqEntity for one homework.
 */
public class GrowthDateReqEntity2 extends GrowthDateReqEntity {
    private int homeworkId;

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }
}
