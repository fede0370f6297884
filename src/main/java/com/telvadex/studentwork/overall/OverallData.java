package com.telvadex.studentwork.overall;

import android.os.Handler;

import com.google.gson.Gson;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.utils.SharedPreferencesUtil;
import com.telvadex.studentwork.view.HintDialogView;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide state. app, hd, sdkPath and mistakesPath are set in BaseApplication.onCreate.
 */
public class OverallData {
    /**
     * Server address, ending in "/"; the tag such as "user/studentLogin" is appended to it.
     */
    public static String serverUrl = System.getProperty("studentwork.server", "http://localhost:8080/");
    public static Handler hd;//主线程Handler
    public static BaseApplication app;
    public static BaseActivity activity;//当前页面
    public static List<BaseActivity> activitys = new ArrayList<>();
    public static boolean exceptionSwitch;//异常捕获上报开关
    //纸张尺寸(笔坐标单位)
    public static float ACTIVE_PAGE_X = 138f;
    public static float ACTIVE_PAGE_Y = 195f;
    public static float PAGE_X = 138f;
    public static float paperOffset;
    public static float imageYOffset;
    public static int paperDirection = 1;//1竖向 2横向
    public static int paperSizeType;
    public static float upX, upY;//手动校准偏移
    public static int upErrorTopicSubjectId;//刚上传错题的科目, 0为无
    public static String sdkPath;//外部存储根目录, 以"/"结尾
    public static String mistakesPath;//错题截图目录, 以"/"结尾
    public static String psw_key = "telvadex-studentwork";//密码HMAC-SHA256的密钥
    public static String[] subjects = {"今日作业", "语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理"};
    public static HintDialogView electricDialog;//低电量提示
    private static final String USER_INFO = "userInfo";

    /**
     * The logged-in user, kept as JSON in SharedPreferences; null before the first login.
     */
    public static UserInfoEntity getUserInfo() {
        return new Gson().fromJson(SharedPreferencesUtil.getStringData(USER_INFO, ""), UserInfoEntity.class);
    }

    public static void setUserInfo(UserInfoEntity userInfo) {
        SharedPreferencesUtil.saveStringData(USER_INFO, new Gson().toJson(userInfo));
    }
}
