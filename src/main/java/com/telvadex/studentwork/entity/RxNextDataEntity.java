package com.telvadex.studentwork.entity;

/**
 * An RxBusUtil event: delivered to the subscriber registered under the same tag.
 */
public class RxNextDataEntity {
    private String tag;
    private Object o;

    public String getTag() {
        return tag;
    }

    public Object getO() {
        return o;
    }
}
