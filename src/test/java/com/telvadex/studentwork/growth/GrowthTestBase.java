/*
 * Shared setup and helpers for the Growth tab tests: a fresh AppHost logged in as the seeded
 * student before each test and stopped after it, requests sent through the host as the app sends
 * them, the upload pair a written and scored homework produces, and view lookups by text or type.
 * growthTab opens the main screen on the Growth tab and waits for its first three answers, so
 * tests start from a loaded tab. Row helpers only see the children a RecyclerView has laid out,
 * not every adapter item.
 */
package com.telvadex.studentwork.growth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ChirographyEntity;
import com.telvadex.studentwork.entity.realm.ChirographyDataRealm;
import com.telvadex.studentwork.mvp.view.MainActivity;
import com.telvadex.studentwork.mvp.view.fragment.GrowthFragment;
import com.telvadex.studentwork.utils.StringUtil;
import com.telvadex.studentwork.utils.http.HttpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The seeded student on the Growth tab, with the uploads the homework screens send. */
public abstract class GrowthTestBase {
    /**
     * Created anew in setUp and stopped in tearDown, so no state carries over between tests.
     */
    protected AppHost host;
    /**
     * The seeded student's id from login, used in every request and upload.
     */
    protected int userId;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        userId = host.login().getUserId();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** One request through the app's HttpUtils, as its presenters send it. */
    protected BaseEntity post(String tag, Object body) {
        // Any other result code fails the test at once, so callers only ever get answers that
        // passed this check.
        BaseEntity answer = host.post(tag, body);
        assertEquals("000000", answer.getResCode());
        return answer;
    }

    @SuppressWarnings("unchecked")
    protected List<Map<String, Object>> list(String tag, Object body) {
        Gson gson = new Gson();
        // Gson turns the untyped answer data back into plain lists and maps; untyped numbers come
        // back as Double, which is why id casts to Number.
        return gson.fromJson(gson.toJson(post(tag, body).getResData()), List.class);
    }

    /**
     * Returns the idKey value of the first row whose key equals name; no match fails with that
     * name.
     */
    protected int id(List<Map<String, Object>> rows, String key, String name, String idKey) {
        for (Map<String, Object> row : rows) {
            if (name.equals(row.get(key))) return ((Number) row.get(idKey)).intValue();
        }
        throw new AssertionError(name);
    }

    /**
     * A page of strokes written from finishMs before now and submitted, then self-scored question
     * by question, as the workbook screen uploads them (homework/upload, homeworkRecognize/upload).
     */
    protected void writeAndScore(int homeworkId, int categoryId, long writeMs, long finishMs, int... scores) {
        // Both uploads use the same homework and category ids, so the server can tie the scores to
        // the strokes.
        long now = System.currentTimeMillis();
        ChirographyDataRealm data = new ChirographyDataRealm();
        data.setHomeworkId(homeworkId);
        data.setCategoryId(categoryId);
        data.setUserId(userId);
        data.setDataPageId(101);
        data.setDataType(1);
        data.setDataUploadType(1);
        data.setDataContent("[[\"1\",\"1\",\"0\",\"0\"],[\"10.0\",\"20.0\",\"300\"]],");
        data.setDataWriteTime(writeMs);
        // The writing span runs from finishMs before now up to now, e.g. 90000 gives a span of 1
        // min 30 s, while writeMs is sent separately as the time spent writing.
        data.setDataWriteStartTime(StringUtil.getLongTimeToString(now - finishMs));
        data.setDataWriteEndTime(StringUtil.getLongTimeToString(now));
        post("homework/upload", data);
        ChirographyEntity check = new ChirographyEntity();
        check.setCorrectUserId(userId);
        check.setUserId(userId);
        check.setHomeworkId(homeworkId);
        check.setCategoryId(categoryId);
        List<ChirographyEntity.DataRecognizeListBean> marks = new ArrayList<>();
        for (int i = 0; i < scores.length; i++) {
            ChirographyEntity.DataRecognizeListBean bean = new ChirographyEntity.DataRecognizeListBean();
            // Question numbers start at 1 in the order given, so scores 6, 4 mark question 1 with
            // 6 and question 2 with 4.
            bean.setHomeworkQuestionNumber(i + 1);
            bean.setRecognizeType(2);
            bean.setRecognizeResult(scores[i]);
            bean.setRecognizeWay(1);
            marks.add(bean);
        }
        check.setDataRecognizeList(marks);
        post("homeworkRecognize/upload", check);
    }

    /** MainActivity with its Growth tab shown; the tab's own view. */
    protected View growthTab() {
        MainActivity main = host.start(MainActivity.class);
        AppHost.click(main.findViewById(R.id.layout3));
        host.idle();
        // Only the GrowthFragment is used; no such fragment ends in the "no growth tab" error.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof GrowthFragment)) continue;
            // the tab's first answers: the month's homework, the charts and the workbook names
            RecyclerView works = f.getView().findViewById(R.id.recyclerView);
            // The tab loads its list, the time chart and the workbook names on its own; waiting
            // for all three keeps later checks from racing these first answers.
            assertTrue(host.until(() -> works.getChildCount() > 0
                    && ReflectionHelpers.getField(f.getView().findViewById(R.id.growthTrackView1), "growthRepEntity") != null
                    && ReflectionHelpers.getField(f, "subsidiaryWorkRepEntity") != null));
            return f.getView();
        }
        throw new AssertionError("no growth tab");
    }

    /** The rows' first texts (the homework or section names). */
    protected static List<String> rows(RecyclerView list) {
        // Counts only attached children, so rows scrolled out of view are not listed.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(texts(list.getChildAt(i)).get(0));
        }
        return names;
    }

    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // The failure message lists the rows that were there, to show what the list held instead.
        throw new AssertionError(text + " not in " + rows(list));
    }

    /**
     * Collects texts depth first, a view before its children and children in index order, so the
     * first entry is a row's first label.
     */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * Depth-first search that may return the root itself; null when nothing in the tree is of that
     * type.
     */
    protected static <V extends View> V find(View root, Class<V> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), cls);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps a date field and picks the day in the date dialog. */
    protected void pickDate(View field, LocalDate day) {
        AppHost.click(field);
        // The newest dialog is the date dialog the tap just opened.
        View dialog = AppHost.dialog().getWindow().getDecorView();
        DatePicker picker = find(dialog, DatePicker.class);
        assertNotNull(picker);
        // DatePicker months count from 0, so March is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The first Button found is taken as the cancel button; its parent's child at index 1 is
        // the confirm button, so this relies on the dialog's button order.
        View cancel = find(dialog, Button.class);
        AppHost.click(((ViewGroup) cancel.getParent()).getChildAt(1)); // 确定
        // Idling lets the tab take the new date before the caller reads the field.
        host.idle();
    }

    protected static String text(Activity activity, int id) {
        return AppHost.text(activity.findViewById(id));
    }
}
