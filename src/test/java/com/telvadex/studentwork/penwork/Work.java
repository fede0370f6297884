/*
 * Shared helpers for the penwork tests. They query the server through AppHost's post and upload,
 * and search a screen's view tree. Each response's resData is turned into an app entity class by a
 * JSON round trip through one Gson. history finds a past homework by keyword, mistake creates a
 * clip for one by uploading a PNG, and mistakes and detail read lists back. Each query takes the
 * user id from OverallData.getUserInfo(), so a login must come first, as every test's setUp does.
 */
package com.telvadex.studentwork.penwork;

import static com.telvadex.studentwork.AppHost.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.studentwork.entity.ErrorTopicListRepEntity;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.overall.OverallData;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Asks the stand-in server through the app's own HttpUtils, and finds what a screen shows. */
final class Work {
    private static final Gson gson = new Gson();

    /** Whether drawing the screen draws the clip band's hint (ClipView's onDraw runs). */
    static boolean drawsClipHint(Activity screen) {
        // Draws the whole decor view into a bitmap of its size, then scans Robolectric's recorded
        // text draws for the hint. The screen must be laid out first, because createBitmap throws
        // on a zero width or height.
        View root = screen.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        root.draw(canvas);
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            if ("上下滑动暗色区域可调整截图范围".equals(shadowOf(canvas).getDrawnTextEvent(i).text)) return true;
        }
        return false;
    }

    /**
     * Turns resData, whatever its runtime type, into cls by writing it to JSON and parsing that
     * back.
     */
    static <T> T data(BaseEntity e, Class<T> cls) {
        return gson.fromJson(gson.toJson(e.getResData()), cls);
    }

    /** A past homework as the history list hands it to WriteWorkActivity. */
    static TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean history(AppHost host, String name) {
        Map<String, Object> req = new HashMap<>();
        req.put("userId", OverallData.getUserInfo().getUserId());
        // subjectId 0 and correctState -1 are sent along with the keyword; the first page of 10 is
        // asked for, and only the first match is returned, so no match makes get(0) throw.
        req.put("subjectId", 0);
        req.put("correctState", -1);
        req.put("pageIndex", 1);
        req.put("pageSize", 10);
        req.put("keywords", name);
        Map<?, ?> m = data(host.post("homework/studentHistory", req), Map.class);
        return gson.fromJson(gson.toJson(((List<?>) m.get("homeworkList")).get(0)),
                TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean.class);
    }

    /** A mistake clipped from the named homework, as the Mistakes tab lists it. */
    static ErrorTopicItemChildEntity mistake(AppHost host, String homeworkName) {
        TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean work = history(host, homeworkName);
        // A blank 40×20 PNG is enough as the clip image; an IOException is rethrown unchecked, so
        // callers need no throws clause.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mistake.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The upload's form fields are all strings, so the ids are converted with String.valueOf.
        Map<String, String> fields = new HashMap<>();
        fields.put("homeworkId", String.valueOf(work.getHomeworkId()));
        fields.put("subjectId", String.valueOf(work.getSubjectId()));
        fields.put("homeworkName", homeworkName);
        fields.put("uploadSource", "1");
        fields.put("userId", String.valueOf(OverallData.getUserInfo().getUserId()));
        host.upload("errorQuestion/upload", fields, png);
        // The entry returned is the first of the subject's newest day, which is taken to be the
        // clip just uploaded.
        return mistakes(host, work.getSubjectId()).get(0);
    }

    /** The newest day's mistakes of a subject, as the Mistakes tab lists them. */
    static List<ErrorTopicItemChildEntity> mistakes(AppHost host, int subjectId) {
        Map<String, Object> req = new HashMap<>();
        req.put("userId", OverallData.getUserInfo().getUserId());
        req.put("subjectId", subjectId);
        req.put("pageIndex", 1);
        req.put("pageSize", 10);
        ErrorTopicListRepEntity list = data(host.post("errorQuestion/list", req), ErrorTopicListRepEntity.class);
        // Only the first day group of the first page is returned; a subject with no mistakes makes
        // get(0) throw.
        return list.getQuestionList().get(0).getErrorQuestionList();
    }

    /** What the server holds for the student's homework (or workbook section). */
    static WorkDeatailRepEntity detail(AppHost host, int homeworkId, int categoryId) {
        Map<String, Object> req = new HashMap<>();
        req.put("userId", OverallData.getUserInfo().getUserId());
        req.put("homeworkId", homeworkId);
        // categoryId picks a workbook section; the tests pass 0 for a plain homework.
        req.put("categoryId", categoryId);
        return data(host.post("homework/detail", req), WorkDeatailRepEntity.class);
    }

    /** The shown view with this id (several tabs use the same ids), or null. */
    static View shown(View v, int id) {
        // A view that is INVISIBLE or GONE is skipped with its whole subtree; otherwise the search
        // is depth-first and returns the first match in child order.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = shown(((ViewGroup) v).getChildAt(i), id);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the list row that shows this text. */
    static void tapRow(AppHost host, View root, String text) {
        // The text's view is found, then the walk goes up to the nearest ancestor with a click
        // listener; host.idle runs the work the click started before returning.
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        AppHost.click(v);
        host.idle();
    }
}
