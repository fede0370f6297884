package com.telvadex.studentwork.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.LoginReqEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.interfaces.HttpResponse;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.StringUtil;
import com.telvadex.studentwork.utils.http.HttpUtils;
import com.telvadex.studentwork.utils.http.RegisterService;

import org.junit.After;
import org.junit.Before;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Starts the stand-in server on a free port, points the app at it and logs the seeded student in;
 * requests go through the app's own HttpUtils, answers are delivered on the main looper.
 */
public abstract class ServerTestBase {
    protected static final Gson gson = new Gson();
    protected StubServer server;
    protected UserInfoEntity user;

    @Before
    public void startServer() throws IOException {
        server = new StubServer(0);
        OverallData.serverUrl = server.getUrl();
        OverallData.setUserInfo(null);
        user = login("student01", "123456");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in as LogInActivity does and keeps the user and token as LoginPresenter does. */
    protected UserInfoEntity login(String account, String password) {
        UserInfoEntity info = data(post("user/studentLogin", loginReq(account, password)), UserInfoEntity.class);
        OverallData.setUserInfo(info);
        return info;
    }

    protected static LoginReqEntity loginReq(String account, String password) {
        LoginReqEntity req = new LoginReqEntity();
        req.setUserAccount(account);
        req.setUserPassword(StringUtil.getSHA256(password, OverallData.psw_key));
        req.setLoginWay(3);
        req.setUserLoginSource(2);
        return req;
    }

    protected BaseEntity post(String tag, Object body) {
        return await(h -> new HttpUtils().request(tag, body, h));
    }

    protected BaseEntity get(String tag) {
        return await(h -> new HttpUtils().requestGet(tag, h));
    }

    protected BaseEntity upload(String tag, Map<String, String> fields, File file) {
        return await(h -> new HttpUtils().requestFile(tag, fields, file, h));
    }

    /** The text of a file URL, as the app reads stroke and annotation files. */
    protected String text(String url) {
        return await(h -> new HttpUtils().requestGetPenInfo("chirography_data", url, h)).getResMessage();
    }

    /** The bytes of a file URL, as DownloadImagePresenter fetches page images. */
    protected byte[] bytes(String url) throws IOException {
        return new HttpUtils<RegisterService>().createObservable(RegisterService.class).requestGetPenInfo(url).execute().body().bytes();
    }

    /** resData of a "000000" answer as the given class, as BaseModelImapl converts it. */
    protected static <T> T data(BaseEntity e, Class<T> cls) {
        assertEquals(e.getResMessage(), "000000", e.getResCode());
        return gson.fromJson(gson.toJson(e.getResData()), cls);
    }

    /** The whole envelope as the given class, for the tags BaseModelImapl converts whole. */
    protected static <T> T whole(BaseEntity e, Class<T> cls) {
        assertEquals(e.getResMessage(), "000000", e.getResCode());
        return gson.fromJson(gson.toJson(e), cls);
    }

    private BaseEntity await(Consumer<HttpResponse> start) {
        BaseEntity[] answer = new BaseEntity[1];
        String[] error = new String[1];
        start.accept(new HttpResponse() {
            @Override
            public void response(String tag, BaseEntity entity) {
                answer[0] = entity;
            }

            @Override
            public void httpError(String tag, String message) {
                error[0] = String.valueOf(message);
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (answer[0] == null && error[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertNull(error[0]);
        assertNotNull("no answer", answer[0]);
        return answer[0];
    }
}
