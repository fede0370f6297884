/*
 * A Realm model for one failed download, holding a server file path, a user id and a height. No
 * field is a primary key, so identical entries can be stored more than once.
 */
package com.telvadex.studentwork.entity.realm;

import io.realm.RealmObject;

/**
 * 下载失败的(用户id,服务器文件地址,高度)
 */
public class ErrorDownLoadRealm extends RealmObject {

    private String path;
    private String userId;
    private int height;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
