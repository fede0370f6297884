/*
 * Carries the verification code, the account, how it is identified and the new password for a
 * reset; every field is write-only.
 */
package com.telvadex.studentwork.entity;

/**
 * Request of user/forgetPassword; userForgetWay is 1 for a phone, 2 for an email address.
 */
public class ForgetPasswordReqEntity {
    private String code;
    private String userAccount;
    /**
     * Left at 0 unless setUserForgetWay runs, a value that is neither phone nor email.
     */
    private int userForgetWay;
    private String userPassword;

    public void setCode(String code) {
        this.code = code;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserForgetWay(int userForgetWay) {
        this.userForgetWay = userForgetWay;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
