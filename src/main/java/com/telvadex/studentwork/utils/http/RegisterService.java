package com.telvadex.studentwork.utils.http;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The server's calls; url is a tag relative to OverallData.serverUrl or a full address.
 */
public interface RegisterService {
    @POST
    Call<ResponseBody> request(@Url String url, @Body RequestBody body);

    @GET
    Call<ResponseBody> requestGetPenInfo(@Url String url);
}
