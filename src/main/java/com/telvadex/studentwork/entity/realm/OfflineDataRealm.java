/*
 * A Realm model pairing one data String with an int page id; pageId is not marked unique, so
 * repeats are allowed.
 */
package com.telvadex.studentwork.entity.realm;

import io.realm.RealmObject;

public class OfflineDataRealm extends RealmObject {

    private int pageId;//页id
    private String data;

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
