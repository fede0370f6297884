/*
 * Describes one tab: its label text, the subject it stands for, whether it is the chosen tab and a
 * count shown on it.
 */
package com.telvadex.studentwork.entity;

/**
 * One tab of a LabelLayoutView; workNumb is the badge count of the first tab.
 */
public class LabelLayoutEntity {
    private String labelName;
    private int subjectId;
    /**
     * Selection is stored per tab, so keeping exactly one tab selected is left to the code that
     * sets these flags.
     */
    private boolean select;
    private int workNumb;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getWorkNumb() {
        return workNumb;
    }

    public void setWorkNumb(int workNumb) {
        this.workNumb = workNumb;
    }
}
