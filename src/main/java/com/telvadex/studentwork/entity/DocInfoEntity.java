/*
 * Holds an answer type, the right and the given answer strings, two Android RectF areas named
 * topic and fillIn, and a list of MQDataEntity objects. The rectangles are kept by reference, so
 * changing a returned RectF changes the stored one.
 */
package com.telvadex.studentwork.entity;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class DocInfoEntity {
    private int answersType;
    private String rightAnswers;
    private String myAnswers;
    private RectF topic;
    private RectF fillIn;

    /**
     * Public and created empty, so it is never null unless reassigned; callers add to it directly
     * because there is no setter.
     */
    public List<MQDataEntity> mqDataEntities = new ArrayList<>();

    public int getAnswersType() {
        return answersType;
    }

    public void setAnswersType(int answersType) {
        this.answersType = answersType;
    }

    public String getRightAnswers() {
        return rightAnswers;
    }

    public void setRightAnswers(String rightAnswers) {
        this.rightAnswers = rightAnswers;
    }

    public String getMyAnswers() {
        return myAnswers;
    }

    public void setMyAnswers(String myAnswers) {
        this.myAnswers = myAnswers;
    }

    public RectF getTopic() {
        return topic;
    }

    public void setTopic(RectF topic) {
        this.topic = topic;
    }

    public RectF getFillIn() {
        return fillIn;
    }

    public void setFillIn(RectF fillIn) {
        this.fillIn = fillIn;
    }
}
