package com.telvadex.studentwork.entity;

import java.util.List;

/**
 * One page of offline pen data and its strokes.
 */
public class ClassifyItemEntity {
    private int page;
    private List<MQDataEntity> mqDataEntities;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setMqDataEntities(List<MQDataEntity> mqDataEntities) {
        this.mqDataEntities = mqDataEntities;
    }
}
