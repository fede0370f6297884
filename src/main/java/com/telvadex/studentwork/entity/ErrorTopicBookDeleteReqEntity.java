/*
 * Carries a list of error book ids; the list is null until set and is kept by reference.
 */
package com.telvadex.studentwork.entity;

import java.util.List;

public class ErrorTopicBookDeleteReqEntity {

    private List<Integer> errorBookIdList;

    public List<Integer> getErrorBookIdList() {
        return errorBookIdList;
    }

    public void setErrorBookIdList(List<Integer> errorBookIdList) {
        this.errorBookIdList = errorBookIdList;
    }
}
