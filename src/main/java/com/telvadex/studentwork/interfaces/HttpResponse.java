package com.telvadex.studentwork.interfaces;

import com.telvadex.studentwork.entity.BaseEntity;

/**
 * Result callback; tag is the value passed when the request was made.
 */
public interface HttpResponse {
    /**
     * 功能描述 请求成功
     * @param: [tag, entity]
     * @return: void
     */
    void response(String tag, BaseEntity entity);

    /**
     * 功能描述 请求失败
     * @param: [tag, message]
     * @return: void
     */
    void httpError(String tag, String message);

}
