/*
 * Drives the score keyboard on a submitted homework. Each test opens WriteWorkActivity with the
 * intent the history list would send, built from Work.history's entry. It then selects rows, marks
 * √ or X, deletes a mark, presses a digit, and closes with complete or back. Uploaded results are
 * read back through Work.detail and mapped from question number to result, with 1 for √ and 0 for
 * X.
 */
package com.telvadex.studentwork.penwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.mvp.view.WriteWorkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Self-scoring a submitted homework with the score keyboard. */
@RunWith(RobolectricTestRunner.class)
public class SelfScoreTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.login();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Puts the history entry in the "data" extra and gives the screen 500 ms to load before
     * returning it.
     */
    private WriteWorkActivity open(String name) {
        TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean item = Work.history(host, name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteWorkActivity.class);
        intent.putExtra("data", item);
        WriteWorkActivity a = host.start(WriteWorkActivity.class, intent);
        host.run(500);
        return a;
    }

    /**
     * Keeps every result, whatever its recognizeWay; a later entry for the same question
     * overwrites an earlier one.
     */
    private static Map<Integer, Integer> results(WorkDeatailRepEntity detail) {
        Map<Integer, Integer> m = new HashMap<>();
        for (WorkDeatailRepEntity.RecognizeResultBean r : detail.getRecognizeResult()) {
            m.put(r.getHomeworkQuestionNumber(), r.getRecognizeResult());
        }
        return m;
    }

    @Test
    public void keyboardMarksAreShownAndUploaded() {
        WriteWorkActivity a = open("Unit 3 单词听写");
        AppHost.click(a.binding.ivCheckWork);
        host.idle();
        assertEquals(View.VISIBLE, a.binding.layoutKeyboard.getVisibility());
        // the page arrows sit below the score list, not over its first row or 关闭
        assertTrue(a.binding.ivLeft.getTop() >= a.binding.layoutScore.getBottom());
        assertTrue(a.binding.ivRight.getTop() >= a.binding.layoutScore.getBottom());
        View row3 = a.binding.recyclerViewScore.getChildAt(2);
        // the teacher marked question 3 wrong
        assertNotNull(AppHost.find(row3, "X"));
        // Tapping the row selects question 3, and the next key press applies to it.
        AppHost.click(row3);
        AppHost.click(a.binding.tvDui);
        host.idle();
        assertNotNull(AppHost.find(a.binding.recyclerViewScore.getChildAt(2), "√"));
        // After √, the selection has moved on, so this X marks question 4.
        AppHost.click(a.binding.tvX); // the selection moved on to question 4
        AppHost.click(a.binding.tvComplete);
        assertEquals(View.GONE, a.binding.layoutKeyboard.getVisibility());

        int id = (int) a.getUIData(5);
        // The wait covers the upload; question 1 keeps its √ although the test never touched it.
        assertTrue(host.until(() -> results(Work.detail(host, id, 0)).get(3) == 1));
        Map<Integer, Integer> r = results(Work.detail(host, id, 0));
        assertEquals(0, (int) r.get(4));
        assertEquals(1, (int) r.get(1));
    }

    @Test
    public void deleteClearsAMarkDigitsAreRefusedAndBackSendsTheScores() {
        WriteWorkActivity a = open("Unit 3 单词听写");
        int id = (int) a.getUIData(5);
        AppHost.click(a.binding.ivCheckWork);
        View row3 = a.binding.recyclerViewScore.getChildAt(2);
        AppHost.click(row3);
        // Delete clears the selected row's mark, so the teacher's X is no longer shown.
        AppHost.click(a.binding.tvDelete);
        assertNull(AppHost.find(row3, "X"));
        // Digit keys are refused with a toast, and no mark is set.
        AppHost.click(a.binding.tv7);
        assertEquals("目前只能输入√和X", ShadowToast.getTextOfLatestToast());

        // Back both closes the screen and sends the scores, without tvComplete being pressed.
        a.onBackPressed();
        assertTrue(host.until(() -> a.isFinishing()));
        assertTrue(host.until(() -> results(Work.detail(host, id, 0)).get(1) == 1));
        for (WorkDeatailRepEntity.RecognizeResultBean r : Work.detail(host, id, 0).getRecognizeResult()) {
            // the emptied question keeps the teacher's mark; the others are now the student's
            assertEquals(r.getHomeworkQuestionNumber() == 3 ? 2 : 1, r.getRecognizeWay());
        }
    }
}
