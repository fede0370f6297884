/*
 * Checks MainActivity's Work tab. It covers the label strip with 今日作业 and its count, a subject
 * page with its 今日作业 and 往日作业 groups, the 已批 and 未批 filter popup, load-more paging of earlier
 * homework, and pull-to-refresh on the last subject. All checks read a page as one flat list of
 * shown texts. ordered tests relative order, history counts rows after the 往日作业 heading, and
 * loadMore scrolls the inner RecyclerView to its end. SearchWorkTest also uses ordered.
 */
package com.telvadex.studentwork.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.view.HeadFooterRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Today's homework and its count; one subject's homework, its filter and load-more. */
@RunWith(RobolectricTestRunner.class)
public class WorkTabTest extends HomeworkBase {

    @Test
    public void todayHomeworkOfAllSubjectsWithItsCount() {
        main();
        List<String> labels = texts(host.top().findViewById(R.id.labelLayoutView));
        // The "2" after 今日作业 is the count of today's homework, matching the two rows below, one
        // from 语文 and one from 数学.
        assertEquals(Arrays.asList("今日作业", "2", "语文", "数学"), labels.subList(0, 4));
        List<String> rows = texts(page());
        // On failure the message prints every shown text on the page.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("古诗默写", "王老师", "语文", "一元一次方程练习", "张老师", "数学")));
        assertFalse(rows.contains("有理数运算")); // earlier homework is not today's
    }

    @Test
    public void subjectShowsTodayThenEarlierHomeworkAndFilters() {
        main();
        subject("数学", "有理数运算");
        List<String> rows = texts(page());
        assertTrue(rows.toString(), ordered(rows, "今日作业", "一元一次方程练习", "往日作业", "有理数运算", "已批"));
        // Only the earlier homework is marked 已批, so the text appears exactly once.
        assertEquals(1, Collections.frequency(rows, "已批")); // today's is not corrected

        filter("已批");
        assertTrue(host.until(() -> texts(page()).contains("有理数运算") && !texts(page()).contains("一元一次方程练习")));
        // tv_check_type shows the chosen filter after the popup closes.
        assertEquals("已批", AppHost.text(host.top().findViewById(R.id.tv_check_type)));

        filter("未批");
        assertTrue(host.until(() -> texts(page()).contains("一元一次方程练习")));
        // Waits so that a missing 往日作业 group means none was returned, not that it has not loaded
        // yet.
        host.run(500);
        assertFalse(texts(page()).contains("往日作业")); // no uncorrected earlier maths homework
        assertFalse(texts(page()).contains("已批"));
    }

    @Test
    public void earlierHomeworkLoadsMoreAtTheEndOfTheList() {
        // Twelve earlier rows are more than one page, so the first load shows ten and load-more
        // brings the last two.
        ownHomework(1, 2, 12); // twelve earlier 语文 homeworks, two days ago and before
        main();
        subject("语文", "往日作业");
        assertEquals(10, history());
        loadMore();
        assertTrue(host.until(() -> history() == 12));
    }

    @Test
    public void aFilterRestartsPagingAndHoldsForASubjectNotYetShown() {
        ownHomework(1, 2, 12); // twelve earlier 语文 homeworks, not corrected
        main();
        subject("语文", "往日作业");
        loadMore();
        assertTrue(host.until(() -> history() == 12));
        // Changing the filter reloads from page 1, so the count falls back to 10; the following
        // loadMore then reaches 12 only if the page number was reset too.
        filter("未批"); // reloads from page 1
        assertTrue(host.until(() -> texts(page()).contains("往日作业") && history() == 10));
        loadMore();
        assertTrue(host.until(() -> history() == 12)); // page 2 again, not page 3

        // 数学 has not been shown yet, so this checks that the 未批 filter also applies to a subject
        // opened after it was set.
        tap(host.top().findViewById(R.id.labelLayoutView), "数学"); // first shown under 未批
        assertTrue(host.until(() -> texts(page()).contains("一元一次方程练习")));
    }

    private void loadMore() {
        RecyclerView list = ((HeadFooterRecyclerView) page().findViewById(R.id.recyclerView)).getRecyclerView();
        // Scrolls back to the top and settles first, so the scroll to the end starts from the top
        // every time.
        list.scrollToPosition(0);
        host.idle();
        list.scrollBy(0, 100000);
    }

    @Test
    public void lastSubjectLoadsToo() {
        main();
        RecyclerView labels = host.top().findViewById(R.id.labelLayoutView).findViewById(R.id.recyclerView);
        // Brings the far end of the label strip into view so the 地理 label is laid out and can be
        // found and tapped.
        labels.scrollToPosition(9);
        host.run(100);
        tap(host.top().findViewById(R.id.labelLayoutView), "地理");
        HeadFooterRecyclerView list = page().findViewById(R.id.recyclerView);
        pull(list);
        // 正在刷新... appears as soon as the pull is let go; the wait that follows passes once the
        // last subject's load has ended.
        assertTrue(texts(list).contains("正在刷新..."));
        assertTrue(host.until(() -> !texts(list).contains("正在刷新...")));
    }

    private void filter(String state) {
        // The filter popup opens from layout_check_type, and its entries are tapped inside the
        // latest popup's content view.
        AppHost.click(host.top().findViewById(R.id.layout_check_type));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView(), state);
    }

    /** The number of rows in the "往日作业" group. */
    private int history() {
        // The page must show 往日作业, since its index starts the range being counted.
        List<String> rows = texts(page());
        int n = 0;
        // Each row is counted by its 王老师 text, which the 语文 rows carry; a teacher name elsewhere
        // after the heading would count too.
        for (String s : rows.subList(rows.indexOf("往日作业"), rows.size())) if (s.equals("王老师")) n++;
        return n;
    }

    static boolean ordered(List<String> texts, String... expected) {
        int at = 0;
        for (String e : expected) {
            // Each expected text is searched from the index of the previous match onward; for
            // texts [a, x, b] and expected a, b, at becomes 0 and then 2.
            at = texts.subList(at, texts.size()).indexOf(e) + at;
            if (at < 0) return false;
        }
        return true;
    }
}
