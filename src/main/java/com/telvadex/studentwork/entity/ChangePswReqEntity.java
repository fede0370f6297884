/*
 * Carries a user id with the current and the new password hash; only the new hash has a getter, so
 * code can read it back after setting it.
 */
package com.telvadex.studentwork.entity;

/**
 * Request of user/modifyPassword: the old and the new password hash.
 */
public class ChangePswReqEntity {
    private int userId;
    private String userPassword;
    private String userNewPassword;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserNewPassword() {
        return userNewPassword;
    }

    public void setUserNewPassword(String userNewPassword) {
        this.userNewPassword = userNewPassword;
    }
}
