/*
 * Each request overload records its inputs, registers the response class under the tag, may queue
 * a loading dialog, and sends through a new HttpUtils with itself as callback; only the Runnable
 * overload uses an inline handler. Replies are routed by resCode: 000000 parses the payload with
 * Gson into the registered class and calls succeed, 030000 stores resData as the new token and
 * replays the call, and anything else goes to getHttpError. Dialogs are created and dismissed only
 * inside runnables posted to OverallData.hd. cancelCall dismisses all dialogs, forgets response
 * classes and cancels every HttpUtils made so far.
 */
package com.telvadex.studentwork.mvp.model;

import android.content.Intent;

import com.google.gson.Gson;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.interfaces.DataModel;
import com.telvadex.studentwork.interfaces.HttpResponse;
import com.telvadex.studentwork.mvp.presenter.BasePresenter;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.mvp.view.LogInActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.http.HttpUtils;
import com.telvadex.studentwork.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts every request on a new HttpUtils, shows loading dialogs keyed by tag, and passes results
 * to the presenter. The tag, json, url, file, responseType and position fields hold only the most
 * recent call; calls keeps each tag's last call, which is replayed after a token refresh.
 */
public class BaseModelImapl implements DataModel, HttpResponse {
    private BaseActivity activity;
    /**
     * Every HttpUtils created since the last cancelCall; requests only add to it, and only
     * cancelCall cancels and removes them.
     */
    private List<HttpUtils> httpUtilss = new ArrayList<>();
    /**
     * Receives every outcome: succeed with the parsed object, or getHttpError with a message.
     */
    private BasePresenter businessViewModel;
    /**
     * Response class per tag, overwritten by each request with a non-null type; a tag with no
     * entry yields null parsed data.
     */
    private Map<String, Class<?>> map = new HashMap<>();
    private String tag;
    private Object json;
    private String url;
    /**
     * Request kind of the last call: 1 pen-info request with url, 2 tag-only request, 3 request
     * with json, 4 json plus file; the Runnable overload's handler reads it to choose its replay.
     */
    private int position;
    private File file;
    private Class<?> responseType;
    /**
     * Last call made for each tag: position, url, json, file and response type.
     */
    private Map<String, Object[]> calls = new HashMap<>();
    /**
     * One single-entry tag-to-dialog map per shown dialog; dismissal empties the first matching
     * map but leaves it in the list until cancelCall clears the list.
     */
    private List<Map<String, LoadingDialog>> loadDialogs = new ArrayList<>();
    private Gson gson = new Gson();

    public BaseModelImapl(BaseActivity activity, BasePresenter businessViewModel) {
        this.activity = activity;
        this.businessViewModel = businessViewModel;
    }

    /**
     * Kind 1 request to an explicit url, never with a dialog. The json and file slots stored in
     * calls hold whatever the fields had from earlier calls, but a kind 1 replay reads only url
     * and type.
     */
    @Override
    public <T> void getDataPenInfo(String tag, String url, Class<T> responseType) {
        this.tag = tag;
        this.url = url;
        this.responseType = responseType;
        position = 1;
        calls.put(tag, new Object[]{position, url, json, file, responseType});
        HttpUtils httpUtils = new HttpUtils();
        httpUtilss.add(httpUtils);
        // A null type leaves any class registered earlier for this tag in place; every overload
        // follows this rule.
        if (responseType != null) {
            map.put(tag, responseType);
        }
        httpUtils.requestGetPenInfo(tag, url, this);
    }

    /**
     * Kind 2 request keyed only by tag, with no dialog; the url slot recorded in calls is left
     * over from earlier calls and is not read on replay.
     */
    @Override
    public <T> void getData(String tag, Class<T> responseType) {
        this.tag = tag;
        this.responseType = responseType;
        position = 2;
        calls.put(tag, new Object[]{position, url, json, file, responseType});
        HttpUtils httpUtils = new HttpUtils();
        httpUtilss.add(httpUtils);
        if (responseType != null) {
            map.put(tag, responseType);
        }
        httpUtils.requestGet(tag, this);
    }

    @Override
    public <T> void getData(String tag, Object json, Class<T> responseType) {
        this.tag = tag;
        this.json = json;
        this.responseType = responseType;
        position = 3;
        calls.put(tag, new Object[]{position, url, json, file, responseType});
        HttpUtils httpUtils = new HttpUtils();
        httpUtilss.add(httpUtils);
        // The exclusion is split in two: the four tags tested here post nothing, while the five
        // tested inside the runnable still post but skip the dialog, so "homework/detail" posts a
        // runnable that does nothing.
        if (!"log/save".equals(tag)
                && !"homework/studentToday".equals(tag)
                && !"homework/studentHistory".equals(tag)
                && !"homework/upload".equals(tag)) {
            // The dialog is queued before the request is sent, so it reaches OverallData.hd ahead
            // of the dismissal that a reply later posts there.
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    if (!tag.equals("homeworkAssign/studentReferenceBookHomework")
                            && !tag.equals("homeworkAssign/studentReferenceBookHomeworkCategory")
                            && !tag.equals("homeworkAssign/imageList")
                            && !tag.equals("chirography_data")
                            && !tag.equals("homework/detail")) {
                        final LoadingDialog loadingDialog = new LoadingDialog(activity);
                        loadingDialog.show();
                        Map<String, LoadingDialog> map = new HashMap<>();
                        map.put(tag, loadingDialog);
                        loadDialogs.add(map);
                    }
                }
            });
        }
        if (responseType != null) {
            map.put(tag, responseType);
        }
        httpUtils.request(tag, json, this);
    }

    /**
     * Same dialog rules as the plain json overload, but replies go to an inline handler that runs
     * runnable after every response, whatever its resCode, and not after httpError. Nothing is
     * recorded in calls, so this request never takes the calls-based replay in response().
     */
    @Override
    public <T> void getData(String tag, Object json, Class<T> responseType, Runnable runnable) {
        this.tag = tag;
        this.json = json;
        this.responseType = responseType;
        position = 3;
        HttpUtils httpUtils = new HttpUtils();
        httpUtilss.add(httpUtils);
        if (!"log/save".equals(tag)
                && !"homework/studentToday".equals(tag)
                && !"homework/studentHistory".equals(tag)
                && !"homework/upload".equals(tag)) {
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    if (!tag.equals("homeworkAssign/studentReferenceBookHomework")
                            && !tag.equals("homeworkAssign/studentReferenceBookHomeworkCategory")
                            && !tag.equals("homeworkAssign/imageList")
                            && !tag.equals("chirography_data")
                            && !tag.equals("homework/detail")) {
                        final LoadingDialog loadingDialog = new LoadingDialog(activity);
                        loadingDialog.show();
                        Map<String, LoadingDialog> map = new HashMap<>();
                        map.put(tag, loadingDialog);
                        loadDialogs.add(map);
                    }
                }
            });
        }
        if (responseType != null) {
            map.put(tag, responseType);
        }
        httpUtils.request(tag, json, new HttpResponse() {
            @Override
            public void response(final String tag, BaseEntity entity) {
                OverallData.hd.post(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < loadDialogs.size(); i++) {
                            if (loadDialogs.get(i).get(tag) != null) {
                                loadDialogs.get(i).get(tag).dismiss();
                                loadDialogs.get(i).remove(tag);
                                break;
                            }
                        }
                    }
                });

                if ("000000".equals(entity.getResCode())) {
                    if ("homeworkAssign/imageList".equals(tag)
                            || "homeworkAssign/studentReferenceBookHomeworkCategory".equals(tag)
                            || "homeworkAssign/studentReferenceBookHomework".equals(tag)
                            || "homework/generateHomeworkId".equals(tag)
                            || "dataAnalyse/student".equals(tag)
                            || "homeworkAssign/list".equals(tag)
                            || "homework/studentToday".equals(tag)
                            || "errorBook/detail".equals(tag)) {
                        businessViewModel.succeed(tag, entity, map.get(tag) != null ? gson.fromJson(gson.toJson(entity), map.get(tag)) : null);
                    } else {
                        businessViewModel.succeed(tag, entity, map.get(tag) != null && entity.getResData() != null ? gson.fromJson(gson.toJson(entity.getResData()), map.get(tag)) : null);
                    }
                } else if ("030000".equals(entity.getResCode())) {
                    // Unlike response(), this handler opens LogInActivity itself for
                    // user/verifyLoginStatus, and getHttpError still follows.
                    if (tag.equals("user/verifyLoginStatus")) {
                        Intent intent = new Intent(activity, LogInActivity.class);
                        activity.startActivity(intent);
                    } else {
                        UserInfoEntity userInfoEntity = OverallData.getUserInfo();
                        userInfoEntity.setToken((String) entity.getResData());
                        OverallData.setUserInfo(userInfoEntity);
                        // This replay reads the instance fields rather than calls, so it repeats
                        // the kind, url, json and type of whatever request this model sent last,
                        // under this reply's tag.
                        if (position == 1) {
                            getDataPenInfo(tag, url, responseType);
                        } else if (position == 2) {
                            getData(tag, responseType);
                        } else if (position == 3) {
                            getData(tag, json, responseType);
                        } else if (position == 4) {
                            getData(tag, json, file, responseType);
                        }
                    }
                    if (businessViewModel != null) {
                        businessViewModel.getHttpError(tag, entity.getResMessage());
                    }
                } else {
                    LogUtils.i("异常报错" + getClass(), "" + entity.getResMessage());
                    if (businessViewModel != null) {
                        businessViewModel.getHttpError(tag, entity.getResMessage());
                    }
                }
                // Runs directly inside this callback, after succeed or getHttpError has returned.
                if (runnable != null) {
                    runnable.run();
                }
            }

            @Override
            public void httpError(final String tag, final String message) {
                OverallData.hd.post(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < loadDialogs.size(); i++) {
                            if (loadDialogs.get(i).get(tag) != null) {
                                loadDialogs.get(i).get(tag).dismiss();
                                loadDialogs.get(i).remove(tag);
                                break;
                            }
                        }
                        LogUtils.i("异常报错" + getClass(), "" + message);
                        if (businessViewModel != null) {
                            businessViewModel.getHttpError(tag, message);
                        }
                    }
                });

            }
        });
    }

    /**
     * Always shows a dialog, with no tag exclusions. It is recorded as kind 3, so a token-refresh
     * replay goes through getData(tag, json, type) and gets a dialog only if that overload's tag
     * lists allow it.
     */
    @Override
    public <T> void getDataLoadView(String tag, Object json, Class<T> responseType) {
        this.tag = tag;
        this.json = json;
        this.responseType = responseType;
        position = 3;
        calls.put(tag, new Object[]{position, url, json, file, responseType});
        HttpUtils httpUtils = new HttpUtils();
        httpUtilss.add(httpUtils);
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                final LoadingDialog loadingDialog = new LoadingDialog(activity);
                loadingDialog.show();
                Map<String, LoadingDialog> map = new HashMap<>();
                map.put(tag, loadingDialog);
                loadDialogs.add(map);
            }
        });
        if (responseType != null) {
            map.put(tag, responseType);
        }
        httpUtils.request(tag, json, this);
    }

    /**
     * Kind 4 upload of json plus file, always with a dialog; the file is kept in the field and in
     * calls so a replay can resend it.
     */
    @Override
    public <T> void getData(String tag, Object json, File file, Class<T> responseType) {
        this.tag = tag;
        this.json = json;
        this.file = file;
        this.responseType = responseType;
        position = 4;
        calls.put(tag, new Object[]{position, url, json, file, responseType});
        HttpUtils httpUtils = new HttpUtils();
        httpUtilss.add(httpUtils);
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                final LoadingDialog loadingDialog = new LoadingDialog(activity);
                loadingDialog.show();
                Map<String, LoadingDialog> map = new HashMap<>();
                map.put(tag, loadingDialog);
                loadDialogs.add(map);
            }
        });
        if (responseType != null) {
            map.put(tag, responseType);
        }
        httpUtils.requestFile(tag, json, file, this);
    }

    /**
     * Handles replies for every overload but the Runnable one. Dialog dismissal is posted, while
     * parsing and the presenter calls run directly in this callback.
     */
    @Override
    public void response(final String tag, BaseEntity entity) {
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                // Closes only the first dialog found for the tag: with two pending
                // "homework/upload" file uploads, the first reply closes the dialog shown first
                // and the second reply the other. Tags that never got a dialog find nothing.
                for (int i = 0; i < loadDialogs.size(); i++) {
                    if (loadDialogs.get(i).get(tag) != null) {
                        loadDialogs.get(i).get(tag).dismiss();
                        loadDialogs.get(i).remove(tag);
                        break;
                    }
                }
            }
        });
        // For the eight tags listed the whole entity is converted to the registered class; for
        // others only resData is, and a null resData gives null. E.g. with class C registered and
        // non-null resData, the third argument is gson.fromJson(gson.toJson(resData), C).
        if ("000000".equals(entity.getResCode())) {
            if ("homeworkAssign/imageList".equals(tag)
                    || "homeworkAssign/studentReferenceBookHomeworkCategory".equals(tag)
                    || "homeworkAssign/studentReferenceBookHomework".equals(tag)
                    || "homework/generateHomeworkId".equals(tag)
                    || "dataAnalyse/student".equals(tag)
                    || "homeworkAssign/list".equals(tag)
                    || "homework/studentToday".equals(tag)
                    || "errorBook/detail".equals(tag)) {
                businessViewModel.succeed(tag, entity, map.get(tag) != null ? gson.fromJson(gson.toJson(entity), map.get(tag)) : null);
            } else {
                businessViewModel.succeed(tag, entity, map.get(tag) != null && entity.getResData() != null ? gson.fromJson(gson.toJson(entity.getResData()), map.get(tag)) : null);
            }
        } else if ("030000".equals(entity.getResCode())) {
            if (tag.equals("user/verifyLoginStatus")) {
                // LaunchPresenter.getHttpError (below) opens LogInActivity.
            } else {
                // resData must be a String for this cast; the new token is stored before the
                // replay is sent.
                UserInfoEntity userInfoEntity = OverallData.getUserInfo();
                userInfoEntity.setToken((String) entity.getResData());
                OverallData.setUserInfo(userInfoEntity);
                // Every overload that reports here recorded calls[tag] before sending, and
                // cancelCall never clears calls, so the entry exists. Each kind reads only the
                // slots it needs: url for 1, json for 3 and 4, file for 4, type for all.
                Object[] call = calls.get(tag);
                int callPosition = (Integer) call[0];
                // Each replay records the call again and creates a new HttpUtils, and kinds 3 and
                // 4 may show a new dialog; a replay answered with 030000 comes back through this
                // branch.
                if (callPosition == 1) {
                    getDataPenInfo(tag, (String) call[1], (Class<?>) call[4]);
                } else if (callPosition == 2) {
                    getData(tag, (Class<?>) call[4]);
                } else if (callPosition == 3) {
                    getData(tag, call[2], (Class<?>) call[4]);
                } else if (callPosition == 4) {
                    getData(tag, call[2], (File) call[3], (Class<?>) call[4]);
                }
            }
            // The presenter still gets getHttpError for the refused attempt, whatever the replay
            // returns.
            if (businessViewModel != null) {
                businessViewModel.getHttpError(tag, entity.getResMessage());
            }
        } else {
            LogUtils.i("异常报错" + getClass(), "" + entity.getResMessage());
            if (businessViewModel != null) {
                businessViewModel.getHttpError(tag, entity.getResMessage());
            }
        }
    }

    /**
     * Transport failures: dismissal, logging and the presenter call all run on OverallData.hd,
     * unlike response(), which calls the presenter directly.
     */
    @Override
    public void httpError(final String tag, final String message) {
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < loadDialogs.size(); i++) {
                    if (loadDialogs.get(i).get(tag) != null) {
                        loadDialogs.get(i).get(tag).dismiss();
                        loadDialogs.get(i).remove(tag);
                        break;
                    }
                }
                LogUtils.i("异常报错" + getClass(), "" + message);
                if (businessViewModel != null) {
                    businessViewModel.getHttpError(tag, message);
                }
            }
        });
    }

    /**
     * Dismissals are posted, but map and httpUtilss are cleared at once, so a reply that still
     * arrives for a cancelled tag passes null parsed data. calls is left intact.
     */
    @Override
    public void cancelCall() {
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < loadDialogs.size(); i++) {
                    for (Map.Entry<String, LoadingDialog> entry : loadDialogs.get(i).entrySet()) {
                        String key = entry.getKey();
                        LoadingDialog value = entry.getValue();
                        value.dismiss();
                    }
                }
                loadDialogs.clear();
            }
        });
        map.clear();
        // Cancels every HttpUtils in the list, including those whose requests already finished,
        // then drops them.
        for (int i = 0; i < httpUtilss.size(); i++) {
            if (httpUtilss.get(i) != null) {
                httpUtilss.get(i).cancelCall();
            }
        }
        httpUtilss.clear();
    }
}
