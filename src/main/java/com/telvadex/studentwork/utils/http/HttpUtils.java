/*
 * Sends server calls with OkHttp through Retrofit and reduces every answer to one HttpResponse
 * callback on the main thread. The request methods build a call on RegisterService for a tag
 * relative to the server address, and enqueue remembers the call for cancelCall. An interceptor
 * adds the current user's token to each request. A non-2xx status, a read or parse error, or a
 * network failure goes to httpError; a parsed BaseEntity goes to response.
 */
package com.telvadex.studentwork.utils.http;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.interfaces.HttpResponse;
import com.telvadex.studentwork.overall.OverallData;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Requests to OverallData.serverUrl + tag. Every request carries the header "token" of the
 * logged-in user; every answer reaches the HttpResponse on the main thread.
 */
public class HttpUtils<T> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson gson = new Gson();
    /**
     * The interceptor reads the stored user on every request, so a token saved at login applies to
     * the next call without rebuilding the client.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request.Builder builder = chain.request().newBuilder();
                    UserInfoEntity userInfo = OverallData.getUserInfo();
                    if (userInfo != null && userInfo.getToken() != null) {
                        builder.header("token", userInfo.getToken());
                    }
                    return chain.proceed(builder.build());
                }
            })
            .build();
    private Call<ResponseBody> call;

    /**
     * A new Retrofit is built per call, so a changed serverUrl applies at once. Retrofit requires
     * that base URL to end in "/".
     */
    private static Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(OverallData.serverUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable runnable) {
                        // Retrofit delivers callbacks through this executor, so hd must exist,
                        // which BaseApplication.onCreate ensures.
                        OverallData.hd.post(runnable);
                    }
                })
                .build();
    }

    //post方式, the object as a JSON body
    public void request(String tag, Object json, HttpResponse httpResponse) {
        // The object is serialized by Gson into a JSON body, so its fields, not its getters,
        // decide the keys.
        enqueue(tag, getRetrofit().create(RegisterService.class).request(tag, RequestBody.create(JSON, gson.toJson(json))), httpResponse, false);
    }

    //get方式
    public void requestGet(String tag, HttpResponse httpResponse) {
        // This is the same GET method as requestGetPenInfo, but the answer is parsed as JSON.
        enqueue(tag, getRetrofit().create(RegisterService.class).requestGetPenInfo(tag), httpResponse, false);
    }

    //上传文件: the map's entries as text fields, the file as part "file"
    public void requestFile(String tag, Object json, File file, HttpResponse httpResponse) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // json must be a Map, or the cast throws ClassCastException. Values go through
        // String.valueOf, so a null value is sent as "null".
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) json).entrySet()) {
            builder.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        enqueue(tag, getRetrofit().create(RegisterService.class).request(tag, builder.build()), httpResponse, false);
    }

    //get any url; the body text comes back as resMessage of a "000000" entity
    public void requestGetPenInfo(String tag, String url, HttpResponse httpResponse) {
        // The url may be a full address because @Url overrides the base URL, and isText skips JSON
        // parsing.
        enqueue(tag, getRetrofit().create(RegisterService.class).requestGetPenInfo(url), httpResponse, true);
    }

    public void cancelCall() {
        // Only the last enqueued call is kept, so earlier calls from the same instance cannot be
        // cancelled.
        if (call != null) call.cancel();
    }

    //a Retrofit service on the server address
    public T createObservable(Class<T> service) {
        return getRetrofit().create(service);
    }

    private void enqueue(final String tag, Call<ResponseBody> call, final HttpResponse httpResponse, final boolean isText) {
        this.call = call;
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    // For example, a missing path reports "404 Not Found".
                    httpResponse.httpError(tag, response.code() + " " + response.message());
                    return;
                }
                BaseEntity entity;
                try {
                    // string() reads the whole body into memory.
                    String body = response.body().string();
                    if (isText) {
                        entity = new BaseEntity();
                        entity.setResCode("000000");
                        entity.setResMessage(body);
                    } else {
                        // An empty body makes Gson return null, which reaches response as a null
                        // entity.
                        entity = gson.fromJson(body, BaseEntity.class);
                    }
                } catch (IOException | JsonParseException e) {
                    // Malformed JSON ends here with the parser's message.
                    httpResponse.httpError(tag, e.getMessage());
                    return;
                }
                httpResponse.response(tag, entity);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A cancelled call has no one waiting for it.
                if (!call.isCanceled()) httpResponse.httpError(tag, t.getMessage());
            }
        });
    }
}
