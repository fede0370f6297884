/*
 * Groups the settings for a verification code request: three integer codes for send way, source
 * and type, plus the account string. The ints default to 0 when not set, so an unset one reads as
 * 0 rather than raising an error. userAccount is not checked for null or empty.
 */
package com.telvadex.studentwork.entity;

public class VerificationCodeEntity {
    private int codeSendWay;
    private int codeSource;
    private int codeType;
    private String userAccount;

    public int getCodeSendWay() {
        return codeSendWay;
    }

    public void setCodeSendWay(int codeSendWay) {
        this.codeSendWay = codeSendWay;
    }

    public int getCodeSource() {
        return codeSource;
    }

    public void setCodeSource(int codeSource) {
        this.codeSource = codeSource;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
