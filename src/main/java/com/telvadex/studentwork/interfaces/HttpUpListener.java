/*
 * Callbacks for a Retrofit call returning a ResponseBody: the response, a failure Throwable, and
 * transferred versus total bytes.
 */
package com.telvadex.studentwork.interfaces;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public interface HttpUpListener {
    void onResponse(Call<ResponseBody> call, Response<ResponseBody> response);
    void onFailure(Call<ResponseBody> call, Throwable t);
    void onUpFile(long transferredBytes, long totalBytes);
}
