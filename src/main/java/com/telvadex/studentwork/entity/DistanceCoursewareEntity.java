/*
 * Describes one cloud file by name, path and MD5 string, with a list of image strings and a
 * selection flag. It has only plain accessors; no hash is computed or checked here.
 */
package com.telvadex.studentwork.entity;

import java.util.List;

public class DistanceCoursewareEntity {

    private String cloudFileName;
    private String cloudFilePath;
    private String cloudFileMD5;

    private List<String> imageList;
    /**
     * Starts as false and is changed through setSelect and read with isSelect, so each object
     * carries its own selection state.
     */
    private boolean select;

    public String getCloudFileName() {
        return cloudFileName;
    }

    public void setCloudFileName(String cloudFileName) {
        this.cloudFileName = cloudFileName;
    }

    public String getCloudFilePath() {
        return cloudFilePath;
    }

    public void setCloudFilePath(String cloudFilePath) {
        this.cloudFilePath = cloudFilePath;
    }

    public String getCloudFileMD5() {
        return cloudFileMD5;
    }

    public void setCloudFileMD5(String cloudFileMD5) {
        this.cloudFileMD5 = cloudFileMD5;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
