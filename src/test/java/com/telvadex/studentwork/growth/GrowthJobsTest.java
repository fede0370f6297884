/*
 * Checks the Growth tab's three reports against data uploaded as the homework screens send it: a
 * homework's statistics screen, a workbook section's statistics screen, and the comparison charts
 * with their zoomed view. Each test first writes strokes and scores through writeAndScore, then
 * opens the tab, follows taps to the report and compares the shown times, scores and chart data.
 * Chart contents are read from GrowthTrackView's private fields by reflection.
 */
package com.telvadex.studentwork.growth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.GrowthDateReqEntity;
import com.telvadex.studentwork.entity.GrowthRepEntity;
import com.telvadex.studentwork.entity.WorkStatisticsRepEntity;
import com.telvadex.studentwork.mvp.view.GrowthActivity;
import com.telvadex.studentwork.mvp.view.GrowthBigActivity;
import com.telvadex.studentwork.mvp.view.SubsidiaryWorkItemActivity;
import com.telvadex.studentwork.utils.StringUtil;
import com.telvadex.studentwork.view.GrowthTrackView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The Growth tab's statistics and charts, from data the homework screens uploaded. */
@RunWith(RobolectricTestRunner.class)
public class GrowthJobsTest extends GrowthTestBase {

    /**
     * Asks homeworkAssign/list for subject 1 with today as both start and end date, and returns
     * the homeworkId of the row named "古诗默写"; id fails the test if that row is absent.
     */
    private int todaysChinese() {
        GrowthDateReqEntity req = new GrowthDateReqEntity();
        req.setUserId(userId);
        req.setSubjectId(1);
        String today = StringUtil.getLongTimeToYMD(System.currentTimeMillis());
        req.setSearchStartDate(today);
        req.setSearchEndDate(today);
        return id(list("homeworkAssign/list", req), "homeworkName", "古诗默写", "homeworkId");
    }

    /**
     * Reads the chart's per-question rate list straight from its private field by reflection.
     */
    static List<WorkStatisticsRepEntity.TranscendRateListBean> rates(GrowthTrackView view) {
        return ReflectionHelpers.getField(view, "transcendRateList");
    }

    /**
     * The chart's whole data object, read by reflection; it stays null until the chart has been
     * given data.
     */
    static GrowthRepEntity chart(GrowthTrackView view) {
        return ReflectionHelpers.getField(view, "growthRepEntity");
    }

    @Test
    public void j30_homeworkStatistics_openTheHomeworksReport() throws Exception {
        // 42000 ms of writing over a 90000 ms span, with questions scored 6 and 4, so the report
        // below shows 00:01:30, 00:00:42 and a total of 10.
        writeAndScore(todaysChinese(), 0, 42000, 90000, 6, 4);

        RecyclerView works = growthTab().findViewById(R.id.recyclerView);
        // The seeded homework "一元一次方程练习" is listed beside the one just written.
        assertTrue(rows(works).contains("一元一次方程练习"));
        AppHost.click(row(works, "古诗默写"));
        assertTrue(host.untilTop(GrowthActivity.class));
        Activity report = host.top();
        assertTrue(host.until(() -> ((GrowthActivity) report).dataEntity != null)); // tv_1 shows "00:00:00" until the answer
        assertEquals("00:01:30", text(report, R.id.tv_1));
        assertEquals("00:01:30", text(report, R.id.tv_2));
        assertEquals("00:00:42", text(report, R.id.tv_3));
        assertEquals("00:00:42", text(report, R.id.tv_4));
        assertEquals("10", text(report, R.id.tv_5));
        assertEquals("10", text(report, R.id.tv_6));
        List<WorkStatisticsRepEntity.TranscendRateListBean> rates = rates(report.findViewById(R.id.growthTrackView));
        // Two scores make two rates, and the second carries question number "2".
        assertEquals("2", rates.get(1).getQuestionNumber());

        AppHost.click(report.findViewById(R.id.iv_zoom_growth));
        assertTrue(host.untilTop(GrowthBigActivity.class));
        Activity big = host.top();
        assertEquals("作业统计", text(big, R.id.tv_context));
        // The orientation comes from the activity's manifest entry, so the zoomed chart is
        // declared landscape rather than turned at run time.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                big.getPackageManager().getActivityInfo(big.getComponentName(), 0).screenOrientation); // readable lying down
        assertEquals(2, rates(big.findViewById(R.id.growthTrackView)).size());
    }

    @Test
    public void j31_workbookStatistics_openASectionsReport() {
        Map<String, Object> req = new HashMap<>();
        req.put("subjectId", 3);
        req.put("userId", userId);
        // The workbook is looked up first, then its sections with the workbook id added to the
        // same request map.
        int book = id(list("homeworkAssign/studentReferenceBookHomework", req), "homeworkName", "英语课时练", "homeworkId");
        req.put("homeworkId", book);
        int unit2 = id(list("homeworkAssign/studentReferenceBookHomeworkCategory", req), "categoryHomeworkName", "Unit 2", "categoryHomeworkId");
        // 300000 ms of writing over 600000 ms with one score of 8: shown as 00:10:00 total,
        // 00:05:00 writing and 8.
        writeAndScore(book, unit2, 300000, 600000, 8);

        View tab = growthTab();
        // Switching the tab to workbooks hides the homework list's top bar and lists workbook
        // names instead.
        AppHost.click(tab.findViewById(R.id.work_type_layout));
        AppHost.click(tab.findViewById(R.id.tv_subsidiary_work));
        RecyclerView books = tab.findViewById(R.id.recyclerView);
        assertTrue(host.until(() -> texts(books).contains("英语课时练")));
        assertEquals(View.GONE, tab.findViewById(R.id.layout_top).getVisibility());
        AppHost.click(row(books, "英语课时练"));
        assertTrue(host.untilTop(SubsidiaryWorkItemActivity.class));
        Activity sections = host.top();
        RecyclerView list = sections.findViewById(R.id.recyclerView);
        // Both sections of the workbook must be laid out before one can be tapped.
        assertTrue(host.until(() -> list.getChildCount() == 2));
        AppHost.click(row(list, "Unit 2"));
        assertTrue(host.untilTop(GrowthActivity.class));
        Activity report = host.top();
        assertTrue(host.until(() -> ((GrowthActivity) report).dataEntity != null)); // tv_1 shows "00:00:00" until the answer
        assertEquals("00:10:00", text(report, R.id.tv_1));
        assertEquals("00:05:00", text(report, R.id.tv_3));
        assertEquals("8", text(report, R.id.tv_5));
    }

    @Test
    public void j32_growthComparison_drawsTheSubjectsChartsAndZooms() {
        writeAndScore(todaysChinese(), 0, 42000, 90000, 6, 4);

        View tab = growthTab();
        AppHost.click(tab.findViewById(R.id.tv_growth_comparison));
        assertEquals("语文", AppHost.text(tab.findViewById(R.id.tv_subject)));
        GrowthTrackView times = tab.findViewById(R.id.growthTrackView1);
        // The time chart holds one entry once the answer arrives; its times come through as
        // strings of the uploaded milliseconds.
        assertTrue(host.until(() -> chart(times) != null && chart(times).getTimeList().size() == 1));
        GrowthRepEntity.TimeListBean time = chart(times).getTimeList().get(0);
        assertEquals("古诗默写", time.getCategoryName());
        assertEquals("42000", time.getTotalWriteTime());
        assertEquals("90000", time.getTotalFinishTime());
        assertEquals("10", chart(tab.findViewById(R.id.growthTrackView2)).getScoreList().get(0).getTotalScore());
        // The rate chart has one entry per homework here, not one per question.
        assertEquals(1, chart(tab.findViewById(R.id.growthTrackView3)).getTranscendRateList().size());

        for (int id : new int[]{R.id.growthTrackView1, R.id.growthTrackView2, R.id.growthTrackView3}) {
            GrowthTrackView chart = tab.findViewById(id);
            // Drawing each chart onto a bitmap its own size checks that drawing with this data
            // does not throw; createBitmap needs a laid-out chart, since it rejects a width or
            // height of 0.
            chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        }

        AppHost.click(tab.findViewById(R.id.iv_zoom_growth2));
        assertTrue(host.untilTop(GrowthBigActivity.class));
        assertEquals("作业等效分统计", text(host.top(), R.id.tv_context));
        GrowthTrackView big = host.top().findViewById(R.id.growthTrackView);
        // The zoomed view keeps the score chart's type, 2, and its data, so its average equals the
        // single total of 10.
        assertEquals(2, (int) ReflectionHelpers.getField(big, "type"));
        assertEquals("10", chart(big).getScoreList().get(0).getAvgScore());
    }
}
