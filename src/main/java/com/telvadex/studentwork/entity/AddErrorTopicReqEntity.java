/*
 * Carries one error book id together with a list of error question ids, with plain getters and
 * setters and no validation of either.
 */
package com.telvadex.studentwork.entity;

import java.util.List;

public class AddErrorTopicReqEntity {

    private int errorBookId;
    private List<Integer> errorQuestionIdList;

    public int getErrorBookId() {
        return errorBookId;
    }

    public void setErrorBookId(int errorBookId) {
        this.errorBookId = errorBookId;
    }

    public List<Integer> getErrorQuestionIdList() {
        return errorQuestionIdList;
    }

    public void setErrorQuestionIdList(List<Integer> errorQuestionIdList) {
        this.errorQuestionIdList = errorQuestionIdList;
    }

    /**
     * Prints both fields; an unset list shows as "null", otherwise the list is rendered by its own
     * toString.
     */
    @Override
    public String toString() {
        return "AddErrorTopicReqEntity{" +
                "errorBookId=" + errorBookId +
                ", errorQuestionIdList=" + errorQuestionIdList +
                '}';
    }
}
