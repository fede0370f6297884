package com.telvadex.studentwork.entity;

/**
 * Envelope of every server answer: resCode "000000" is success, "030000" a stale token.
 * resData stays untyped, so Gson gives a map, list, Double or String.
 */
public class BaseEntity {
    private String resCode;
    private String resMessage;
    private Object resData;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getResMessage() {
        return resMessage;
    }

    public void setResMessage(String resMessage) {
        this.resMessage = resMessage;
    }

    public Object getResData() {
        return resData;
    }

    public void setResData(Object resData) {
        this.resData = resData;
    }
}
