package com.telvadex.studentwork;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.LoginReqEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.interfaces.HttpResponse;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.StringUtil;
import com.telvadex.studentwork.utils.http.HttpUtils;
import com.telvadex.studentwork.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * The system's part of running the app under Robolectric, its host: it starts the activities the
 * app asks for, finishes the ones it closes, and runs the main looper while network answers come
 * in. The stand-in server runs in-process and the app's server setting points at it.
 */
public class AppHost {
    public final StubServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Activity, Activity> callers = new HashMap<>();

    public AppHost() throws IOException {
        // A device has a primary storage volume; Robolectric has none, and LogInActivity asks
        // Environment.isExternalStorageManager(), which reads the first one.
        ShadowEnvironment.addExternalDir("primary");
        server = new StubServer(0);
        OverallData.serverUrl = server.getUrl();
        // statics outlive one test in the same sandbox
        OverallData.activitys.clear();
        OverallData.activity = null;
    }

    public void stop() {
        // Lets the requests the screens started come back first: one sent later (OkHttp's queue,
        // or MainActivity's workbook prefetch thread, 200 ms of real time per workbook) would
        // run in the next test, with its empty session, and get "030000".
        Dispatcher calls = client().dispatcher();
        long[] quietSince = {System.currentTimeMillis()};
        until(() -> {
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) quietSince[0] = System.currentTimeMillis();
            return System.currentTimeMillis() - quietSince[0] > 700;
        });
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        stack.clear();
        server.stop();
    }

    /**
     * The stored session that LoginPresenter leaves after the seeded student logs in, for jobs
     * that start past the login screen.
     */
    public UserInfoEntity login() { // the seeded account of the stand-in server
        LoginReqEntity req = new LoginReqEntity();
        req.setUserAccount("student01");
        req.setUserPassword(StringUtil.getSHA256("123456", OverallData.psw_key));
        req.setLoginWay(3);
        req.setUserLoginSource(2);
        BaseEntity answer = post("user/studentLogin", req);
        Gson gson = new Gson();
        UserInfoEntity user = gson.fromJson(gson.toJson(answer.getResData()), UserInfoEntity.class);
        user.setUserAccount(req.getUserAccount());
        user.setUserPsw(req.getUserPassword());
        OverallData.setUserInfo(user);
        return user;
    }

    /** One request through the app's own HttpUtils with the stored session: the answer's envelope. */
    public BaseEntity post(String tag, Object body) {
        return call(h -> new HttpUtils().request(tag, body, h));
    }

    /** A multipart upload (text fields and one file) through the app's own HttpUtils. */
    public BaseEntity upload(String tag, Object fields, File file) {
        return call(h -> new HttpUtils().requestFile(tag, fields, file, h));
    }

    /** The text of a file the server keeps (a stroke file), as the app fetches it. */
    public String text(String url) {
        return call(h -> new HttpUtils().requestGetPenInfo("chirography_data", url, h)).getResMessage();
    }

    /** The strokes the server holds for a homework's page, as homework/getCompressData hands them out. */
    public String serverStrokes(int homeworkId, int page) throws IOException {
        Map<String, Object> req = new HashMap<>();
        req.put("userId", OverallData.getUserInfo().getUserId());
        req.put("homeworkId", homeworkId);
        Gson gson = new Gson();
        WorkDeatailRepEntity detail = gson.fromJson(gson.toJson(post("homework/detail", req).getResData()), WorkDeatailRepEntity.class);
        for (WorkDeatailRepEntity.AnalysisedDataBean d : detail.getAnalysisedData()) {
            if (d.getDataPageId() == page && d.getDataType() == 1) {
                Map<String, Object> file = new HashMap<>();
                file.put("dataPath", d.getDataPath());
                file.put("startIndex", 0);
                file.put("endIndex", 0);
                return StringUtil.unCompress(StringUtil.setDecrypt((String) post("homework/getCompressData", file).getResData()));
            }
        }
        return "";
    }

    private BaseEntity call(Consumer<HttpResponse> request) {
        BaseEntity[] answer = new BaseEntity[1];
        request.accept(new HttpResponse() {
            @Override
            public void response(String tag, BaseEntity entity) {
                answer[0] = entity;
            }

            @Override
            public void httpError(String tag, String message) {
                throw new IllegalStateException(message);
            }
        });
        if (!until(() -> answer[0] != null)) throw new IllegalStateException("no answer");
        return answer[0];
    }

    /** Starts the app's activity as the launcher or another app would. */
    public <A extends Activity> A start(Class<A> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    @SuppressWarnings("unchecked")
    public <A extends Activity> A start(Class<A> cls, Intent intent) {
        Activity top = top();
        if (top != null && !stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
            if (!top.isFinishing()) c.pause().stop();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) {
                if (!c.get().isFinishing()) c.get().finish();
            }
        }
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent);
        if (top != null) callers.put(controller.get(), top);
        stack.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    /** The activity the student sees: the newest one that is not finishing. */
    public Activity top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** Runs the main looper once and does what the system does for started and closed screens. */
    @SuppressWarnings("unchecked")
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) continue; // an outside app's screen: the host has none
            try {
                start((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
            } catch (ClassNotFoundException e) {
                // an outside app's screen (settings, installer, gallery): the host has none
            }
        }
        boolean closed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
                giveResult(c.get());
                stack.remove(i);
                closed = true;
            }
        }
        if (closed && !stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
            if (!c.get().isFinishing()) c.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A closed screen's result goes back to the one that started it for a result. */
    private void giveResult(Activity closed) {
        Activity caller = callers.remove(closed);
        if (caller == null || caller.isDestroyed()) return;
        ShadowActivity shadow = shadowOf(closed);
        try {
            shadowOf(caller).receiveResult(closed.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        } catch (RuntimeException notForResult) {
            // started with startActivity: no result to give
        }
    }

    /** Lets time pass on the app's clock, in steps, while the server answers. */
    public void run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            idle();
            pause();
        }
    }

    /**
     * Runs until the condition holds; false once both 10 s of the app's clock (10 ms a step, however
     * loaded the machine is) and 10 s of real time (in which the server answers) have passed.
     */
    public boolean until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        for (int waited = 0; waited < 10000 || System.currentTimeMillis() < end; waited += 10) {
            idle();
            if (condition.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            pause();
        }
        return condition.getAsBoolean();
    }

    public boolean untilTop(Class<? extends Activity> cls) {
        return until(() -> cls.isInstance(top()));
    }

    public boolean untilToast(String text) {
        return until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The shown TextView under v whose text is exactly this, or null. */
    public static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** A PNG of what a view shows (real pixels under the NATIVE graphics mode). */
    public static void screenshot(View view, File file) throws IOException {
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static OkHttpClient client() {
        try {
            Field client = HttpUtils.class.getDeclaredField("client");
            client.setAccessible(true);
            return (OkHttpClient) client.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void pause() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
