/*
 * Robolectric tests that drive one workbook section with the simulated pen and check what the app
 * stores. openSection goes from the Work tab through the workbook list and its item list to the
 * section screen, waiting after each tap for the next activity and the row text. Each test writes
 * strokes, submits with the title bar's right button, then checks the app's data through the Work
 * helpers: submitted pages, clipped mistakes and self-scoring results.
 */
package com.telvadex.studentwork.penwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.mvp.view.MainActivity;
import com.telvadex.studentwork.mvp.view.SubsidiaryWorkActivity;
import com.telvadex.studentwork.mvp.view.SubsidiaryWorkDetailsActivity;
import com.telvadex.studentwork.mvp.view.SubsidiaryWorkItemActivity;
import com.telvadex.studentwork.mvp.view.fragment.WorkFragment;
import com.telvadex.studentwork.pen.PenBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Writing, submitting, clipping and self-scoring in a workbook section with the pen. */
@RunWith(RobolectricTestRunner.class)
public class WorkbookSectionTest extends PenBase {

    /** The second section of the maths workbook, opened from the Work tab with the pen connected. */
    private SubsidiaryWorkDetailsActivity openSection() {
        MainActivity main = connected();
        AppHost.click(fragment(main, WorkFragment.class).getView().findViewById(R.id.tv_subsidiary_work));
        assertTrue(host.untilTop(SubsidiaryWorkActivity.class));
        // The test waits for the workbook row text to appear before tapping that row.
        assertTrue(host.until(() -> AppHost.find(host.top().getWindow().getDecorView(), "数学同步练习册") != null));
        Work.tapRow(host, host.top().getWindow().getDecorView(), "数学同步练习册");
        assertTrue(host.untilTop(SubsidiaryWorkItemActivity.class));
        assertTrue(host.until(() -> AppHost.find(host.top().getWindow().getDecorView(), "第二节 整式") != null));
        Work.tapRow(host, host.top().getWindow().getDecorView(), "第二节 整式");
        assertTrue(host.untilTop(SubsidiaryWorkDetailsActivity.class));
        loaded(host.top());
        return (SubsidiaryWorkDetailsActivity) host.top();
    }

    private static int strokes(String text) {
        // This counts occurrences of the sequence [[" by splitting with limit -1, which keeps
        // trailing empty pieces, so a match at the very end still counts. Text holding two
        // openings splits into three pieces and gives 2; empty text gives one piece and 0.
        return text.split("\\[\\[\"", -1).length - 1;
    }

    @Test
    public void writeSubmitClipAndScoreASection() throws Exception {
        SubsidiaryWorkDetailsActivity d = openSection();
        assertEquals("第二节 整式", AppHost.text(d.mTitle_bar.findViewById(R.id.tv_context)));
        assertEquals("3/4", AppHost.text(d.binding.tvPage));
        swatchesShowStrokeColours(d);
        // The cast treats UI data index 4 as the file the page's strokes are saved to; index 2 is
        // later cast to the section id.
        File local = (File) d.getUIData(4);
        // the section's first page is pen page 5 (X 552-690)
        written(local, () -> pen.line(580, 40, 1, 0.5f, 20));
        written(local, () -> pen.line(580, 60, 1, 0.5f, 20));
        // Each pen.line call is one stroke, so two calls leave two stroke openings in the file.
        assertEquals(2, strokes(read(local)));
        AppHost.click(d.mTitle_bar.getRight_tv()); // 提交
        assertTrue(host.untilToast("提交成功"));
        int book = d.getIntent().getIntExtra("homeworkId", 0);
        int section = (int) d.getUIData(2);
        WorkDeatailRepEntity held = Work.detail(host, book, section);
        assertEquals(1, held.getHomeworkIsSubmit());
        // The submitted page id must be 5, the pen page the strokes were drawn on.
        assertEquals(5, held.getAnalysisedData().get(0).getDataPageId());
        assertEquals(2, strokes(host.text(held.getAnalysisedData().get(0).getDataPath())));

        AppHost.click(d.binding.ivGetErrorWork);
        // Tapping the clip button relabels the right title button, and tapping that button again
        // confirms the clip.
        assertEquals("确定截图", AppHost.text(d.mTitle_bar.getRight_tv()));
        assertTrue(Work.drawsClipHint(d));
        AppHost.click(d.mTitle_bar.getRight_tv());
        assertTrue(host.untilToast("错题截取成功"));
        ErrorTopicItemChildEntity mistake = Work.mistakes(host, 2).get(0);
        assertEquals(Integer.valueOf(section), mistake.getCategoryId());

        AppHost.click(d.binding.ivCheckWork);
        // The test selects the first score row, marks it right, then marks it wrong, then
        // completes the scoring. The result entries are checked in that order: 1, then 0.
        AppHost.click(d.binding.recyclerViewScore.getChildAt(0));
        AppHost.click(d.binding.tvDui);
        AppHost.click(d.binding.tvX);
        AppHost.click(d.binding.tvComplete);
        // Completing saves asynchronously, so the test polls until both results are held.
        assertTrue(host.until(() -> Work.detail(host, book, section).getRecognizeResult().size() == 2));
        held = Work.detail(host, book, section);
        assertEquals(1, held.getRecognizeResult().get(0).getRecognizeResult());
        assertEquals(0, held.getRecognizeResult().get(1).getRecognizeResult());
    }

    @Test
    public void scoreRowsFollowTheSectionOfThePage() throws Exception {
        SubsidiaryWorkDetailsActivity d = openSection();
        written((File) d.getUIData(4), () -> pen.line(580, 40, 1, 0.5f, 20));
        AppHost.click(d.mTitle_bar.getRight_tv()); // 提交
        assertTrue(host.untilToast("提交成功"));
        AppHost.click(d.binding.ivCheckWork);
        AppHost.click(d.binding.recyclerViewScore.getChildAt(0));
        AppHost.click(d.binding.tvDui);
        assertTrue(AppHost.find(d.binding.recyclerViewScore.getChildAt(0), "√") != null);
        int section = (int) d.getUIData(2);
        // After paging back into the previous section, the first row loses the tick. The stored
        // results of the original section still hold the single entry.
        AppHost.click(d.binding.ivLeft); // the last page of the first section
        assertTrue(host.until(() -> AppHost.find(d.binding.recyclerViewScore.getChildAt(0), "√") == null));
        assertEquals(1, Work.detail(host, d.getIntent().getIntExtra("homeworkId", 0), section).getRecognizeResult().size());
    }

    /**
     * An unreadable file yields an empty string, so strokes returns 0 instead of throwing.
     */
    static String read(File f) {
        try {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
