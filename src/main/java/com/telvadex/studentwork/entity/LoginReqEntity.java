/*
 * Sends the credentials together with app version and device details; only account and password
 * have getters, so the other fields are write-only here.
 */
package com.telvadex.studentwork.entity;

/**
 * Request of user/studentLogin; userPassword is already hashed.
 */
public class LoginReqEntity {
    private String appVersion;
    private String deviceModel;
    private String deviceUniqueNo;
    private String userPassword;
    /**
     * loginWay and userLoginSource are raw ints with no named constants here; both default to 0
     * when not set.
     */
    private int loginWay;
    private int userLoginSource;
    private String userAccount;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceUniqueNo(String deviceUniqueNo) {
        this.deviceUniqueNo = deviceUniqueNo;
    }

    /**
     * The getter returns whatever hash was stored; this class does no hashing itself.
     */
    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setLoginWay(int loginWay) {
        this.loginWay = loginWay;
    }

    public void setUserLoginSource(int userLoginSource) {
        this.userLoginSource = userLoginSource;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
