/*
 * Holds a pair of int ids, userHomeworkId and userId, each defaulting to 0 when unset, with no
 * logic beyond getters and setters.
 */
package com.telvadex.studentwork.entity;

public class UploadWorkRepEntity {
    private int userHomeworkId;
    private int userId;

    public int getUserHomeworkId() {
        return userHomeworkId;
    }

    public void setUserHomeworkId(int userHomeworkId) {
        this.userHomeworkId = userHomeworkId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
