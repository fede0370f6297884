/*
 * Downloads a URL to a file with OkHttp and resumes a partial file when one is already there.
 * download checks for the target file: if it is missing, the download starts from scratch; if it
 * exists, getFileLeng first sends a full GET only to read the Content-Length, closes that
 * response, and then downloadFile either restarts or sends a RANGE header and appends. The body is
 * streamed in 2 KB chunks. Progress percentages, and then either the finished file with its MD5 or
 * the failure, reach the listener as Runnables passed to OverallData.hd.post. A single lazily
 * created instance holds one OkHttpClient with 5-second timeouts.
 */
package com.telvadex.studentwork.utils;

import com.telvadex.studentwork.interfaces.OnDownloadListener;
import com.telvadex.studentwork.overall.OverallData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;
    private int progress;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        // retryOnConnectionFailure lets OkHttp retry on connection problems before onFailure is
        // reached.
        okHttpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(5, TimeUnit.SECONDS)//设置连接超时
                .readTimeout(5, TimeUnit.SECONDS)//设置读取超时
                .writeTimeout(5, TimeUnit.SECONDS)//设置写入超时
                .retryOnConnectionFailure(true)//是否重试
                .build();
    }

    /**
     * @param url
     * @param destFileDir  下载文件的存储文件夹
     * @param destFileName 下载文件的存储文件名 文件名+后缀名
     * @param listener
     */
    public void download(final String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {
        // The directory and name are joined by plain concatenation, so destFileDir must end with a
        // separator for this check to find the same file that downloadFile writes through new
        // File(dir, name).
        if (new File(destFileDir + destFileName).exists()) {
            getFileLeng(url, destFileDir, destFileName, listener);
        } else {
            downloadFile(url, destFileDir, destFileName, listener, 0);
        }
    }

    /**
     * 根据链接得到文件大小
     *
     * @param url
     * @param destFileDir
     * @param destFileName
     * @param listener
     */
    private void getFileLeng(final String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {
        final Request request = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OverallData.hd.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadFailed(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // Only the length is needed, so the response is closed without reading the body.
                // If the server sends no length, contentLength is -1; downloadFile then finds the
                // file length at least -1 and downloads the whole file again.
                long leng = response.body().contentLength();
                response.close();
                downloadFile(url, destFileDir, destFileName, listener, leng);
            }
        });
    }

    /**
     * @param url
     * @param destFileDir
     * @param destFileName
     * @param listener
     * @param fileLeng     文件总长度，用于断点续传
     */
    private void downloadFile(final String url, final String destFileDir, final String destFileName, final OnDownloadListener listener, final long fileLeng) {
        Request request;
        // A fileLeng of 0 means there is no partial file to resume, so the whole resource is
        // requested.
        if (fileLeng == 0) {
            request = new Request.Builder()
                    .url(url)
                    .build();
        } else {
            if (new File(destFileDir + destFileName).length() >= fileLeng) {
                request = new Request.Builder()
                        .url(url)
                        .build();
            } else {
                // For example, 400 of 1000 bytes already on disk gives RANGE: bytes=400-1000, and
                // the response body is appended to the file.
                request = new Request.Builder()
                        .addHeader("RANGE", "bytes=" + new File(destFileDir + destFileName).length() + "-" + fileLeng)
                        .url(url)
                        .build();
            }
        }
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OverallData.hd.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadFailed(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (null == response) return;

                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(destFileDir);
                // If mkdirs cannot create the directory, opening the FileOutputStream below throws
                // and the catch reports the failure to the listener.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                final File file = new File(dir, destFileName);
                try {
                    is = response.body().byteStream();
                    // A non-success status is turned into an IOException so it takes the same
                    // failure path as network errors.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response.code());
                    }
                    long total = response.body().contentLength();
                    long current;
                    // A ranged body holds only the missing bytes, so the on-disk length is added
                    // to it. With 400 bytes on disk and a 600-byte body, total is 1000 and
                    // progress is counted from 400. If the file is already at or above fileLeng,
                    // the full response overwrites it from zero.
                    if (fileLeng == 0) {
                        fos = new FileOutputStream(file);
                        current = 0;
                    } else {
                        long leng = file.length();
                        if(leng >= fileLeng){
                            fos = new FileOutputStream(file);
                            current = 0;
                        }else {
                            fos = new FileOutputStream(file, true);
                            current = leng;
                            total += leng;
                        }
                    }
                    // progress is a shared field; each posted callback reports its own copy of the
                    // value computed for it.
                    progress = 0;

                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        current += len;
                        // For example, current 512 of total 2048 gives (int)(0.25 * 100) = 25. One
                        // callback is posted per chunk, so the same percentage can be reported
                        // several times.
                        final int currentProgress = (int) (current * 1.0f / total * 100);
                        progress = currentProgress;
                        OverallData.hd.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloading(currentProgress);
                            }
                        });
                    }
                    fos.flush();
                    // The MD5 is computed on the download callback thread after the flush, so the
                    // listener receives the file and its hash together in one success call.
                    final String md5 = Md5Util.getFileMD5(file);
                    OverallData.hd.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess(file, md5);
                        }
                    });
                } catch (final Exception e) {
                    OverallData.hd.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadFailed(e);
                        }
                    });
                } finally {
                    // The two streams are closed in separate try blocks and close errors are
                    // ignored, so a failure closing one still lets the other close.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }
}
