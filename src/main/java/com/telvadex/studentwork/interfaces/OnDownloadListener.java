/*
 * Download callbacks: success with the File and its path, integer progress, or failure with an
 * Exception.
 */
package com.telvadex.studentwork.interfaces;

import java.io.File;

public interface OnDownloadListener {
    /**
     * 下载成功
     */
    void onDownloadSuccess(File file, String path);

    /**
     * 下载进度
     *
     * @param progress
     */
    void onDownloading(int progress);

    /**
     * 下载失败
     */
    void onDownloadFailed(Exception e);
}
