package com.telvadex.studentwork.entity;

/**
 * Pairs an error book's id and name with a boolean selection mark. The mark defaults to false and
 * is independent of the id and name. With no equals override, two instances with the same id still
 * count as different objects.
 */
public class MyErrorTopicEntity {
    private int errorBookId;
    private String errorBookName;
    private boolean select;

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
