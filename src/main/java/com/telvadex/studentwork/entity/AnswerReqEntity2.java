/*
 * Names which user answers which homework and holds the per-question choices; every field is set
 * through a setter and none is read back here.
 */
package com.telvadex.studentwork.entity;

import java.util.List;

/**
 * Request of homeworkAnswer/upload for ordinary homework.
 */
public class AnswerReqEntity2 {
    private int userId;
    private int homeworkId;
    /**
     * The element type is the nested bean of the subclass AnswerReqEntity, so both request forms
     * share one answer shape.
     */
    private List<AnswerReqEntity.AnswerListBean> answerList;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setAnswerList(List<AnswerReqEntity.AnswerListBean> answerList) {
        this.answerList = answerList;
    }
}
