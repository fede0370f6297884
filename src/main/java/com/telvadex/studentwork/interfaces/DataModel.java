package com.telvadex.studentwork.interfaces;

import java.io.File;

/**
 * Request contract. Each call carries a tag that the HttpResponse callbacks echo back, so results
 * can be matched to requests.
 */
public interface DataModel {
    /**
     * 功能描述 根据链接获取对于笔的属性
     * @param: [tag, url, responseType]
     * @return: void
     */
    <T> void getDataPenInfo(String tag, String url,Class<T> responseType);
    /**
     * 功能描述 通过get方式请求
     * @param: [tag, responseType]
     * @return: void
     */
    <T> void getData(String tag,Class<T> responseType);
    /**
     * 功能描述 通过post方式请求
     * @param: [tag, json]
     * @return: void
     */
    <T> void getData(String tag, Object json,Class<T> responseType);
    //通过post方式请求
    <T> void getData(String tag, Object json,Class<T> responseType,Runnable runnable);
    /**
     * 功能描述 通过post方式请求(带加载框)
     * @param: [tag, json]
     * @return: void
     */
    <T> void getDataLoadView(String tag, Object json,Class<T> responseType);
    /**
     * 功能描述 上传文件
     * @param: [tag, json, file]
     * @return: void
     */
    <T> void getData(String tag,Object json,File file,Class<T> responseType);
    /**
     * 功能描述 停止请求
     * @param:
     * @return: void
     */
    void cancelCall();
}
