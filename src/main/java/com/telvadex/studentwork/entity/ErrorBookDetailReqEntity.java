package com.telvadex.studentwork.entity;

import java.util.List;

/**
 * Whole answer of errorBook/detail (a response despite the name). It stands alone, as a
 * typed resData in a BaseEntity subclass would clash in Gson.
 */
public class ErrorBookDetailReqEntity {
    private String resCode;
    private String resMessage;
    private List<ErrorTopicPageEntity> resData;

    public List<ErrorTopicPageEntity> getResData() {
        return resData;
    }
}
