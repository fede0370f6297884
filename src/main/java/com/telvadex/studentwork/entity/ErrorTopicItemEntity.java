/*
 * Groups a list of ErrorTopicItemChildEntity items under one date string. Java serialization of
 * this object also writes the list and its elements, and it fails with NotSerializableException if
 * any element is not Serializable.
 */
package com.telvadex.studentwork.entity;

import java.io.Serializable;
import java.util.List;

public class ErrorTopicItemEntity implements Serializable {

    private String errorQuestionDate;
    private List<ErrorTopicItemChildEntity> errorQuestionList;

    public String getErrorQuestionDate() {
        return errorQuestionDate;
    }

    public void setErrorQuestionDate(String errorQuestionDate) {
        this.errorQuestionDate = errorQuestionDate;
    }

    public List<ErrorTopicItemChildEntity> getErrorQuestionList() {
        return errorQuestionList;
    }

    public void setErrorQuestionList(List<ErrorTopicItemChildEntity> errorQuestionList) {
        this.errorQuestionList = errorQuestionList;
    }



}
