/*
 * questionList holds the page's error question groups; it is null when the answer lacks that key.
 */
package com.telvadex.studentwork.entity;

import java.util.List;

/**
 * resData of errorQuestion/list.
 */
public class ErrorTopicListRepEntity {
    private List<ErrorTopicItemEntity> questionList;

    public List<ErrorTopicItemEntity> getQuestionList() {
        return questionList;
    }
}
