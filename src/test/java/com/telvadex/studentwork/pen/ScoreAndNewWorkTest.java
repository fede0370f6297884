/*
 * Exercises pen writing in homework screens. Marks drawn in the printed score area become √ or X
 * rows, which are uploaded when the check-done box is tapped. A new homework keeps its strokes
 * under id 0 until the first submit gives it a server id, and a page with nothing written cannot
 * be submitted. The helpers read back both server state, through homework/detail, and local stroke
 * folders under OverallData.sdkPath. mark() waits for each stroke's toast, so strokes are
 * recognised one at a time.
 */
package com.telvadex.studentwork.pen;

import static com.telvadex.studentwork.AppHost.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.mvp.view.MainActivity;
import com.telvadex.studentwork.mvp.view.WriteWorkActivity;
import com.telvadex.studentwork.mvp.view.fragment.WorkFragment;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.stubpen.StubPen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Self-scoring by writing in the printed score area; the first upload of a new homework; the submit refusal. */
@RunWith(RobolectricTestRunner.class)
public class ScoreAndNewWorkTest extends PenBase {

    /**
     * Posts user 1 and the homework id to homework/detail, then turns resData into
     * WorkDeatailRepEntity by a Gson JSON round trip; user 1 matches the 1 in dir()'s path.
     */
    private WorkDeatailRepEntity detail(int homeworkId) {
        Map<String, Object> req = new HashMap<>();
        req.put("userId", 1);
        req.put("homeworkId", homeworkId);
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(host.post("homework/detail", req).getResData()), WorkDeatailRepEntity.class);
    }

    /**
     * The local folder holding a homework's stroke and page files, keyed by user 1 and homework
     * id; a homework not yet submitted uses id 0, as aNewHomeworkGetsItsIdOnTheFirstSubmit shows.
     */
    private static File dir(int homeworkId) {
        return new File(OverallData.sdkPath + "com.telvadex.studentwork/1/" + homeworkId);
    }

    /** A stroke in the score area, and the recognition it starts (its toast, then the row). */
    private void mark(float... xy) {
        // The count is taken before the stroke, so the wait below ends only on a toast this stroke
        // raised, not an earlier one.
        int toasts = ShadowToast.shownToastCount();
        pen.stroke(xy);
        assertTrue(host.until(() -> ShadowToast.shownToastCount() > toasts));
        host.idle();
    }

    /** The score list row of question n shows this mark. */
    private boolean shows(WriteWorkActivity a, int n, String mark) {
        // Rows are indexed from 0, so question n is child n-1; getChildAt gives null for an index
        // with no child, so a row that is not laid out counts as not showing the mark.
        View row = a.binding.recyclerViewScore.getChildAt(n - 1);
        return row != null && find(row, mark) != null;
    }

    /** 光的反射, submitted 5 days ago and not corrected, opened from its subject's list. */
    private WriteWorkActivity openSubmitted() {
        connected();
        tap("物理");
        tap("光的反射");
        assertTrue(host.untilTop(WriteWorkActivity.class));
        // loaded() waits for the opened screen's data before the test writes on it.
        loaded(host.top());
        return (WriteWorkActivity) host.top();
    }

    /** The student's results the server holds, by question. */
    private Map<Integer, Integer> results(int homeworkId) {
        Map<Integer, Integer> m = new HashMap<>();
        for (WorkDeatailRepEntity.RecognizeResultBean r : detail(homeworkId).getRecognizeResult()) {
            // Only recognizeWay 1 entries are kept; as SelfScoreTest asserts, 1 marks the
            // student's own result and 2 the teacher's.
            if (r.getRecognizeWay() == 1) m.put(r.getHomeworkQuestionNumber(), r.getRecognizeResult());
        }
        return m;
    }

    @Test
    public void writtenMarksInTheScoreAreaAreShownAndTheCheckDoneBoxUploadsThem() {
        WriteWorkActivity a = openSubmitted();
        // UI slot 5 holds the homework id that the server is queried with later.
        int id = (int) a.getUIData(5);
        // score area: X 157-171, question n is 5.19 high from Y 10001.2
        mark(158, 10003.4f, 158.5f, 10003.9f, 159, 10004.4f, 159.5f, 10004.9f, 160, 10005.4f,
                161, 10004.6f, 162, 10003.8f, 163, 10003f, 164, 10002.2f, 165, 10001.6f);   // 1 √
        // With bands 5.19 high from Y 10001.2, the tick's Y 10001.6-10005.4 lies in
        // 10001.2-10006.39, which is question 1.
        assertTrue(host.until(() -> shows(a, 1, "√")));
        // The score layout must be shown and laid out before the next marks, or question 2's row
        // may not exist when it is checked.
        assertTrue(host.until(() -> a.binding.layoutScore.isShown() && a.binding.layoutScore.getHeight() > 0));
        // Eleven points 0.4 apart in Y span 10006.8-10010.8, inside question 2's band of
        // 10006.39-10011.58; the two crossing strokes together read as X.
        mark(StubPen.linePoints(158, 10006.8f, 0.5f, 0.4f, 11));                           // 2 \
        mark(StubPen.linePoints(163, 10006.8f, -0.5f, 0.4f, 11));                          // 2 /
        assertTrue(host.until(() -> shows(a, 2, "X")));

        // Tapping the printed check-done box hides the score layout and sends the marks, without
        // any on-screen button.
        pen.tap(StubPen.CHECK_DONE);
        assertTrue(host.untilToast("批改完成"));
        assertEquals(View.GONE, a.binding.layoutScore.getVisibility());
        // Two results, one for each marked question, with 1 for √ and 0 for X.
        assertTrue(host.until(() -> results(id).size() == 2));
        assertEquals(Integer.valueOf(1), results(id).get(1));
        assertEquals(Integer.valueOf(0), results(id).get(2));
    }

    @Test
    public void aStraightDashInTheScoreAreaIsStillRecognised() {
        WriteWorkActivity a = openSubmitted();
        // Y 10014 gives (10014 - 10001.2) / 5.19 ≈ 2.47, which falls in the third band
        // (10011.58-10016.77), so question 3; either mark is accepted for a flat dash.
        mark(StubPen.linePoints(158, 10014f, 1, 0, 11));                                 // 3 a dash
        assertTrue(host.until(() -> shows(a, 3, "√") || shows(a, 3, "X")));
    }

    @Test
    public void theSecondScoreAreaCountsItsRightColumnFromQuestion11() {
        WriteWorkActivity a = openSubmitted();
        int id = (int) a.getUIData(5);
        // second score area: X 156-171, Y 10116-10166; left column 1-10, right column (X 164+) 11-20
        mark(165, 10117.4f, 165.5f, 10117.9f, 166, 10118.4f, 166.5f, 10118.9f, 167, 10119.4f,
                168, 10118.6f, 169, 10117.8f, 170, 10117f);                                // 11 √
        // X 157-162 is the left column, and Y 10127.4 falls in the third tenth of the 10116-10166
        // area, so question 3, while the earlier tick at X 165+ and Y 10117.4 is question 11.
        mark(157, 10127.4f, 157.5f, 10127.9f, 158, 10128.4f, 158.5f, 10128.9f, 159, 10129.4f,
                160, 10128.6f, 161, 10127.8f, 162, 10127f);                                // 3 √
        pen.tap(StubPen.CHECK_DONE);
        assertTrue(host.until(() -> results(id).size() == 2));
        assertEquals(Integer.valueOf(1), results(id).get(11));
        assertEquals(Integer.valueOf(1), results(id).get(3));
    }

    @Test
    public void aNewHomeworkGetsItsIdOnTheFirstSubmit() {
        MainActivity main = connected();
        AppHost.click(fragment(main, WorkFragment.class).getView().findViewById(R.id.iv_new_work));
        // The new-work button opens a PopupWindow, which is read from the application's
        // Robolectric shadow as the latest one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppHost.click(clickable(find(popup.getContentView(), "日常作业")));
        AppHost.click(clickable(find(popup.getContentView(), "数学")));
        assertTrue(host.untilTop(WriteWorkActivity.class));
        WriteWorkActivity a = (WriteWorkActivity) host.top();
        host.run(300);
        // Before its first submit, a new homework has id 0, so its strokes go to dir(0).
        assertEquals(0, (int) a.getUIData(5));
        pen.tap(150.5f, 10078.6f + 1.7f);                        // answers first: 1 B
        pen.tap(145.5f, 10078.6f + 7.14f + 5.3f);                // 2 C
        // written() waits until the stroke lands in page 101's file under the id-0 folder.
        written(new File(dir(0), "101.txt"), () -> pen.line(StubPen.pageX(101, 20), 30, 1, 0.5f, 6));
        written(new File(dir(0), "101.txt"), () -> pen.line(StubPen.pageX(101, 20), 50, 1, 0.5f, 6));
        tap("提交");
        assertTrue(host.untilToast("提交成功"));
        int id = (int) a.getUIData(5);
        assertTrue(id > 0);
        // Submitting moves the whole folder from id 0 to the new id, so dir(0) no longer exists.
        assertTrue(new File(dir(id), "101.txt").exists());        // the strokes moved to the new id
        assertFalse(dir(0).exists());
        WorkDeatailRepEntity held = detail(id);
        // The server records one submission, page 101 as the analysed page, and each tapped answer
        // keyed by question number.
        assertEquals(1, held.getHomeworkSubmitCount());
        assertEquals(101, held.getAnalysisedData().get(0).getDataPageId());
        assertEquals("B", host.server.getAnswers(1, id, 0).get(1));
        assertEquals("C", host.server.getAnswers(1, id, 0).get(2));
    }

    @Test
    public void submittingANewlyOpenedPageWithNothingWrittenIsRefused() {
        connected();
        tap("古诗默写");
        assertTrue(host.untilTop(WriteWorkActivity.class));
        WriteWorkActivity a = (WriteWorkActivity) host.top();
        int id = (int) a.getUIData(5);
        // The folder already holds a file (the page image) before submit, so the refusal must rest
        // on nothing being written, not on an empty folder.
        assertTrue(host.until(() -> dir(id).list() != null && dir(id).list().length > 0)); // the page image
        tap("提交");
        // The refusal toast is read at once, with no wait, and the screen stays on top with no
        // submission recorded.
        assertEquals("您没有书写，无法提交", ShadowToast.getTextOfLatestToast());
        assertTrue(a == host.top());
        assertEquals(0, detail(id).getHomeworkSubmitCount());
    }

    private static View clickable(View v) {
        // Walks up from the found view to the nearest ancestor with a click listener, since a
        // row's text view is often not the clickable one.
        assertNotNull(v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }
}
