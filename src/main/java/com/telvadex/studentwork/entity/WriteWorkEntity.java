/*
 * Pairs a list of MQDataEntity writing records with a path string. It is Serializable, but writing
 * it out succeeds only if the list and its elements are serializable as well.
 */
package com.telvadex.studentwork.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 书写数据及其路径
 */

public class WriteWorkEntity implements Serializable {
    private List<MQDataEntity> mqDataEntities;
    private String path;

    public List<MQDataEntity> getMqDataEntities() {
        return mqDataEntities;
    }

    public void setMqDataEntities(List<MQDataEntity> mqDataEntities) {
        this.mqDataEntities = mqDataEntities;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
