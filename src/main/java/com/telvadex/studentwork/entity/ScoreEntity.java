/*
 * Pairs a question number with its strokes; the list is kept by reference and stays null until
 * setmQDataEntity runs.
 */
package com.telvadex.studentwork.entity;

import java.util.List;

/**
 * The strokes written for one scoring question (num).
 */
public class ScoreEntity {
    private int num;
    private List<MQDataEntity> mQDataEntity;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<MQDataEntity> getmQDataEntity() {
        return mQDataEntity;
    }

    public void setmQDataEntity(List<MQDataEntity> mQDataEntity) {
        this.mQDataEntity = mQDataEntity;
    }
}
