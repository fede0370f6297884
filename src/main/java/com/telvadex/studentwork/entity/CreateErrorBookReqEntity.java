package com.telvadex.studentwork.entity;

/**
 * Request of errorBook/create; the name goes out as errorBookName, as in RenameErrorBookReqEntity.
 */
public class CreateErrorBookReqEntity {
    private int userId;
    private String errorBookName;
    private int subjectId;

    public CreateErrorBookReqEntity(int userId, String errorBookName, int subjectId) {
        this.userId = userId;
        this.errorBookName = errorBookName;
        this.subjectId = subjectId;
    }
}
