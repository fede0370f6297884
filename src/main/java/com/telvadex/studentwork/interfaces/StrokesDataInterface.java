/*
 * Callbacks a stroke-data source fires at its listener: point data and answers as MQDataEntity,
 * thumbnail offset and scale, page moves and page number, creating, checking and committing work,
 * and selection-pen start and error events.
 */
package com.telvadex.studentwork.interfaces;

import com.telvadex.studentwork.entity.MQDataEntity;

public interface StrokesDataInterface {
    void getNotePointData(MQDataEntity data);

    /**
     * 接收判断数据
     *
     * @param data -
     */
    void onAnswer(MQDataEntity data);

    /**
     * 接收判断数据
     *
     * @param data -
     */
    void onAnswerV2(MQDataEntity data);

    /**
     * Takes the same offset, scale and entity arguments as onCheckWork2.
     */
    void onCheckWork(float offsetY, float scale, MQDataEntity data);
    /**
     * 缩略图滑动偏移量
     *
     * @param offsetY -
     */
    void onCheckWork2(float offsetY, float scale, MQDataEntity data);

    /**
     * 上一页
     */
    void onUpPage();

    /**
     * 新作业
     */
    void onNewCreate();

    /**
     * 当前页
     *
     * @param pageNumber -
     */
    void onPageNumber(int pageNumber);

    /**
     * 下一页
     */
    void onDownPage();

    /**
     * 检验作业
     */
    void checkCommit();

    /**
     * 提交作业
     */
    void commitWork();

    /**
     * 选区笔开始按压
     */
    void startWritWork();

    /**
     * 选区笔选有误
     */
    void errorStartSelect();

    /**
     * 选区笔选有误
     */
    void errorEndSelect();
}
