package com.telvadex.studentwork.entity;

/**
 * Request of homework/studentHistory: the ErrorTopicListReqEntity filters plus correctState
 * (-1 all, 1 corrected, otherwise uncorrected).
 */
public class HistoryWorkReqEntity extends ErrorTopicListReqEntity {
    private int correctState;

    public int getCorrectState() {
        return correctState;
    }

    public void setCorrectState(int correctState) {
        this.correctState = correctState;
    }
}
