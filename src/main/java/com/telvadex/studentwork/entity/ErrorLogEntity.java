/*
 * Holds one log text to send; it is only written, never read here.
 */
package com.telvadex.studentwork.entity;

/**
 * Request of log/save.
 */
public class ErrorLogEntity {
    private String logContent;

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }
}
