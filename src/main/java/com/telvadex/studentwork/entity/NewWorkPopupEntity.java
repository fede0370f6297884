package com.telvadex.studentwork.entity;

/**
 * One subject row of the new-work and select-work popups.
 */
public class NewWorkPopupEntity {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
