/*
 * Wraps a list of error question ids; the only constructor requires the list, so there is no
 * no-argument constructor, and null is stored as given.
 */
package com.telvadex.studentwork.entity;

import java.util.List;

public class DeleteErrorReqEntity {


    List<Integer> errorQuestionIdList;

    public DeleteErrorReqEntity(List<Integer> errorQuestionIdList) {
        this.errorQuestionIdList = errorQuestionIdList;
    }

    public List<Integer> getErrorQuestionIdList() {
        return errorQuestionIdList;
    }

    public void setErrorQuestionIdList(List<Integer> errorQuestionIdList) {
        this.errorQuestionIdList = errorQuestionIdList;
    }
}
