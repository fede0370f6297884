/*
 * Ties a DrawVoiceView instance and a DrawTextEntity to an id, a type code, a page number and
 * upload and annotation strings. It holds a live view object, so while the entity is reachable
 * that view and everything it references stay reachable too. Fields are set one by one, and
 * nothing checks that they belong together.
 */
package com.telvadex.studentwork.entity;

import com.telvadex.studentwork.view.DrawVoiceView;

public class VoiceLayoutViewEntity {
    private String id;
    private int type;
    private DrawVoiceView drawVoiceView;
    private DrawTextEntity drawTextEntity;
    /**
     * Defaults to 0 until set.
     */
    private int pager;//页码
    /**
     * Starts as an empty string, while upFlag and annotateDataPath start as null. Callers can
     * append to or compare upText without a null check but must check the other two.
     */
    private String upText="";//魔法扫描上传文字
    private String upFlag;//魔法扫描上传标志
    private String annotateDataPath;//批注数据xml所在文件夹

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DrawVoiceView getDrawVoiceView() {
        return drawVoiceView;
    }

    public void setDrawVoiceView(DrawVoiceView drawVoiceView) {
        this.drawVoiceView = drawVoiceView;
    }

    public DrawTextEntity getDrawTextEntity() {
        return drawTextEntity;
    }

    public void setDrawTextEntity(DrawTextEntity drawTextEntity) {
        this.drawTextEntity = drawTextEntity;
    }

    public int getPager() {
        return pager;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }

    public String getUpText() {
        return upText;
    }

    public void setUpText(String upText) {
        this.upText = upText;
    }

    public String getUpFlag() {
        return upFlag;
    }

    public void setUpFlag(String upFlag) {
        this.upFlag = upFlag;
    }

    public String getAnnotateDataPath() {
        return annotateDataPath;
    }

    public void setAnnotateDataPath(String annotateDataPath) {
        this.annotateDataPath = annotateDataPath;
    }
}
