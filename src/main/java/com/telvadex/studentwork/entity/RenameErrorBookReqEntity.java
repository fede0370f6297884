/*
 * Carries an error book id and a new name as a pair. If never set, the id defaults to 0 and the
 * name to null.
 */
package com.telvadex.studentwork.entity;

public class RenameErrorBookReqEntity {
    private int errorBookId;
    private String errorBookName;

    public int getErrorBookId() {
        return errorBookId;
    }

    public void setErrorBookId(int errorBookId) {
        this.errorBookId = errorBookId;
    }

    public String getErrorBookName() {
        return errorBookName;
    }

    public void setErrorBookName(String errorBookName) {
        this.errorBookName = errorBookName;
    }
}
