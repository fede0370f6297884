/*
 * When parsed with Gson, a missing errorBookList key leaves the getter returning null.
 */
package com.telvadex.studentwork.entity;

import java.util.List;

/**
 * resData of errorBook/list.
 */
public class ErrorBookListRepEntity {
    private List<MyErrorTopicEntity> errorBookList;

    public List<MyErrorTopicEntity> getErrorBookList() {
        return errorBookList;
    }
}
