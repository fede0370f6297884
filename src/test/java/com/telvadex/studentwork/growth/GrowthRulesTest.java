/*
 * Checks the filters the Growth tab's queries follow: the chosen date range, the chosen subject,
 * the choice of a workbook, and what the lists and charts show when nothing matches. Helpers pick
 * dates through the date dialog and a subject through the popup, then wait until the list rows or
 * the time chart's data match what is expected. Every date is counted back from one today fixed
 * per test instance, so the seeded data falls inside or outside each range.
 */
package com.telvadex.studentwork.growth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.GetHomeWorkIdReqEntity;
import com.telvadex.studentwork.entity.GrowthRepEntity;
import com.telvadex.studentwork.utils.StringUtil;
import com.telvadex.studentwork.view.GrowthTrackView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The date range, subject, workbook choice and empty results the Growth tab's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class GrowthRulesTest extends GrowthTestBase {
    /**
     * Fixed once per test so every range and expected date uses the same day.
     */
    private final LocalDate today = LocalDate.now();

    /**
     * Opens the subject popup, taps the entry tagged with the subject name and idles so the tab
     * reloads before the caller checks it.
     */
    private void chooseSubject(View tab, String subject) {
        AppHost.click(tab.findViewById(R.id.layout_subject));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppHost.click(popup.findViewWithTag(subject));
        host.idle();
    }

    /**
     * Picks both ends of the range, checks the start field shows the ISO date (yyyy-MM-dd), then
     * confirms so the tab queries the new range.
     */
    private void range(View tab, int fromDaysAgo, int toDaysAgo) {
        pickDate(tab.findViewById(R.id.tv_start_time), today.minusDays(fromDaysAgo));
        pickDate(tab.findViewById(R.id.tv_end_time), today.minusDays(toDaysAgo));
        assertEquals(today.minusDays(fromDaysAgo).toString(), AppHost.text(tab.findViewById(R.id.tv_start_time)));
        AppHost.click(tab.findViewById(R.id.tv_complete));
    }

    /**
     * Waits until the visible rows equal the given names in this exact order.
     */
    private boolean listed(RecyclerView works, String... names) {
        return host.until(() -> rows(works).equals(List.of(names)));
    }

    /**
     * Null while the time chart has no data yet, so pollers must check for null before size.
     */
    private List<GrowthRepEntity.TimeListBean> times(View tab) {
        GrowthRepEntity chart = GrowthJobsTest.chart(tab.findViewById(R.id.growthTrackView1));
        return chart == null ? null : chart.getTimeList();
    }

    @Test
    public void statistics_followTheChosenDatesAndSubject_andMayBeEmpty() {
        View tab = growthTab();
        RecyclerView works = tab.findViewById(R.id.recyclerView);
        // Five to three days ago holds two seeded homeworks of different subjects; the subject
        // filter then leaves one, and the chemistry subject none, which shows a single reload row.
        range(tab, 5, 3);
        assertTrue(listed(works, "有理数运算", "光的反射"));
        chooseSubject(tab, "数学");
        assertEquals("数学", AppHost.text(tab.findViewById(R.id.tv_subject)));
        assertTrue(listed(works, "有理数运算"));
        chooseSubject(tab, "化学");
        assertTrue(listed(works, "暂无数据，点击刷新"));

        // the student starts a chemistry homework himself; a tap on the empty row reloads
        GetHomeWorkIdReqEntity own = new GetHomeWorkIdReqEntity();
        own.setUserId(userId);
        own.setSubjectId(5);
        // Four days back is 345600000 ms; subject 5 is the one chosen above, as the list after the
        // reload shows.
        own.setHomeworkTime(StringUtil.getLongTimeToString(System.currentTimeMillis() - 4 * 24 * 3600 * 1000L));
        post("homework/generateHomeworkId", own);
        AppHost.click(row(works, "暂无数据，点击刷新"));
        // The new homework is listed under its day written as yyyyMMdd, the ISO date without
        // dashes.
        assertTrue(listed(works, today.minusDays(4).toString().replace("-", "")));
    }

    @Test
    public void comparison_followsTheDates_andDrawsNothingForAnEmptyRange() {
        View tab = growthTab();
        AppHost.click(tab.findViewById(R.id.tv_growth_comparison));
        chooseSubject(tab, "数学");
        // The last seven days hold one seeded maths homework with 1500000 ms of writing over
        // 2250000 ms; the last two days hold none.
        range(tab, 7, 0);
        assertTrue(host.until(() -> times(tab) != null && times(tab).size() == 1));
        assertEquals("有理数运算", times(tab).get(0).getCategoryName());
        assertEquals("1500000", times(tab).get(0).getTotalWriteTime());
        assertEquals("2250000", times(tab).get(0).getTotalFinishTime());
        range(tab, 2, 0);
        assertTrue(host.until(() -> times(tab).isEmpty()));
        GrowthRepEntity empty = GrowthJobsTest.chart(tab.findViewById(R.id.growthTrackView2));
        // An empty range still gives the score chart data, with an empty list rather than null.
        assertTrue(empty.getScoreList().isEmpty());
    }

    @Test
    public void workbookComparison_wantsAWorkbookOfTheSubject() {
        Map<String, Object> req = new HashMap<>();
        req.put("subjectId", 3);
        req.put("userId", userId);
        int book = id(list("homeworkAssign/studentReferenceBookHomework", req), "homeworkName", "英语课时练", "homeworkId");
        req.put("homeworkId", book);
        int unit2 = id(list("homeworkAssign/studentReferenceBookHomeworkCategory", req), "categoryHomeworkName", "Unit 2", "categoryHomeworkId");
        writeAndScore(book, unit2, 300000, 600000, 8);

        View tab = growthTab();
        AppHost.click(tab.findViewById(R.id.tv_growth_comparison));
        AppHost.click(tab.findViewById(R.id.work_type_layout));
        AppHost.click(tab.findViewById(R.id.tv_subsidiary_work));
        // In workbook mode the date fields are hidden, because the query is chosen by workbook
        // instead.
        assertEquals(View.GONE, tab.findViewById(R.id.layout_select_time).getVisibility());
        AppHost.click(tab.findViewById(R.id.tv_complete));
        // Confirming before a workbook is chosen only shows a toast, and the default subject has
        // no workbook to list.
        assertTrue(host.untilToast("请选择要查询的教辅作业"));
        AppHost.click(tab.findViewById(R.id.layout_subsidiary_work_name));
        assertTrue(host.untilToast("该科目没有找到教辅作业"));
        AppHost.click(tab.findViewById(R.id.layout_subsidiary_work_name));

        // After switching to English the workbook list offers the one seeded above; choosing it
        // fills the name field and the query returns its section Unit 2 with the 300000 ms
        // uploaded.
        chooseSubject(tab, "英语");
        AppHost.click(tab.findViewById(R.id.layout_subsidiary_work_name));
        RecyclerView books = tab.findViewById(R.id.recyclerView_work_names);
        assertTrue(listed(books, "英语课时练"));
        AppHost.click(row(books, "英语课时练"));
        assertEquals("英语课时练", AppHost.text(tab.findViewById(R.id.tv_subsidiary_work_name)));
        AppHost.click(tab.findViewById(R.id.tv_complete));
        assertTrue(host.until(() -> times(tab) != null && times(tab).size() == 1));
        assertEquals("Unit 2", times(tab).get(0).getCategoryName());
        assertEquals("300000", times(tab).get(0).getTotalWriteTime());
    }
}
