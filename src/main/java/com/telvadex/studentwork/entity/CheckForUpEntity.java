/*
 * Holds four update fields: an int level and url, content and version strings. The strings start
 * as null and the level starts at 0, so a caller reading an object that was never filled sees
 * those values.
 */
package com.telvadex.studentwork.entity;

public class CheckForUpEntity {

    private int appUpdateLevel;
    private String appUrl;
    private String appUpdateContent;
    private String appVersion;

    public int getAppUpdateLevel() {
        return appUpdateLevel;
    }

    public void setAppUpdateLevel(int appUpdateLevel) {
        this.appUpdateLevel = appUpdateLevel;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppUpdateContent() {
        return appUpdateContent;
    }

    public void setAppUpdateContent(String appUpdateContent) {
        this.appUpdateContent = appUpdateContent;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
