/*
 * Searches earlier homework from SearchWorkActivity, which openSearch reaches through the Work
 * tab's 搜索作业 box. A test fills et_1 or leaves it empty, taps 搜索, and reads the result list's
 * texts, where results come under a 往日作业 heading. The checks cover which seeded homework matches
 * and in what order, the submitted colour dot, opening a result into WriteWorkActivity, the toasts
 * that ask for both ends of a date range, and load-more adding a second result group. pick sets
 * the date dialog through a DatePicker found by type with the local find.
 */
package com.telvadex.studentwork.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;
import com.telvadex.studentwork.mvp.view.SearchWorkActivity;
import com.telvadex.studentwork.mvp.view.WriteWorkActivity;
import com.telvadex.studentwork.utils.StringUtil;
import com.telvadex.studentwork.view.HeadFooterRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** Search earlier homework by keyword or by date range, from the Work tab's search box. */
@RunWith(RobolectricTestRunner.class)
public class SearchWorkTest extends HomeworkBase {

    /**
     * main() runs first so the Work tab, and with it the search box, is loaded before the tap.
     */
    private void openSearch() {
        main();
        tap("搜索作业");
        assertTrue(host.untilTop(SearchWorkActivity.class));
    }

    /**
     * Reads only the result list, so the 往日作业 heading is the first text whenever anything is
     * found.
     */
    private List<String> results() {
        return texts(host.top().findViewById(R.id.recyclerView));
    }

    /**
     * The field is set directly, without key events; an empty keyword is sent like any other and
     * lists all earlier homework.
     */
    private void search(String keyword) {
        ((EditText) host.top().findViewById(R.id.et_1)).setText(keyword);
        tap("搜索");
    }

    @Test
    public void keywordFindsHomeworkOfAnySubjectAndOpensIt() {
        openSearch();
        search("单词");
        assertTrue(host.until(() -> results().contains("Unit 3 单词听写")));
        // The group heading is the first text, ahead of every result row.
        assertEquals("往日作业", results().get(0));
        View dot = row(host.top().findViewById(R.id.recyclerView), "Unit 3 单词听写").findViewById(R.id.iv_type);
        // The row's iv_type dot is compared by colour value against color_5FCF65, which the
        // trailing note marks as submitted.
        assertEquals(host.top().getColor(R.color.color_5FCF65), ((ColorDrawable) dot.getBackground()).getColor()); // submitted
        tap(host.top().findViewById(R.id.recyclerView), "Unit 3 单词听写");
        assertTrue(host.untilTop(WriteWorkActivity.class));
        assertTrue(screen().contains("Unit 3 单词听写"));
        // The opened screen receives the result as a serialized HomeworkViewModelListBean under
        // "data"; subject id 3 matches 英语.
        assertEquals(3, ((TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean)
                host.top().getIntent().getSerializableExtra("data")).getSubjectId()); // 英语
    }

    @Test
    public void emptyKeywordListsAllEarlierHomeworkAndNoMatchSaysSo() {
        openSearch();
        search("");
        assertTrue(host.until(() -> results().contains("光的反射")));
        // ordered checks only the relative order, so other rows may lie between these three.
        assertTrue(WorkTabTest.ordered(results(), "Unit 3 单词听写", "有理数运算", "光的反射"));
        assertFalse(results().contains("古诗默写")); // today's homework is not searched

        search("化学");
        // A search with no match says so in a toast and also clears the earlier results.
        assertTrue(host.untilToast("没有搜到内容"));
        assertFalse(results().contains("光的反射"));
    }

    @Test
    public void dateRangeNeedsBothDatesAndKeepsToThem() {
        openSearch();
        // Switches from the 关键字 mode to 时间; in that mode 搜索 checks the start date first and then
        // the end date, as the next two toasts show.
        tap("关键字");
        tap("时间");
        tap("搜索");
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        // A start 4 days ago and an end of today keep 有理数运算 and Unit 3 单词听写 and leave out 光的反射,
        // which is five days old.
        pick(R.id.tv_start, 4);
        tap("搜索");
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        pick(R.id.tv_end, 0);
        tap("搜索");
        assertTrue(host.until(() -> results().contains("有理数运算")));
        assertTrue(results().contains("Unit 3 单词听写"));
        assertFalse(results().contains("光的反射")); // five days ago
    }

    @Test
    public void moreResultsComeAsAnotherGroup() {
        // Twenty-two more plus the seeded earlier homework fill more than one page, so reaching
        // the end asks for another page.
        ownHomework(1, 6, 22); // 22 more earlier homeworks, named by their dates 6 to 27 days ago
        openSearch();
        search("");
        assertTrue(host.until(() -> results().contains("Unit 3 单词听写")));
        RecyclerView list = ((HeadFooterRecyclerView) host.top().findViewById(R.id.recyclerView)).getRecyclerView();
        // Each loaded page comes as one adapter item, so the item count is the number of pages
        // loaded so far.
        assertEquals(1, list.getAdapter().getItemCount());
        // One very large scroll reaches the end of the list whatever the row height.
        list.scrollBy(0, 100000); // to the end: the next 20 are asked for
        assertTrue(host.until(() -> list.getAdapter().getItemCount() == 2));
        list.scrollBy(0, 100000);
        host.idle();
        // The oldest own homework is 6 + 21 = 27 days back, since ownHomework names entry i by
        // daysAgo + i, with i running from 0 to 21.
        String last = StringUtil.getLongTimeToYMD(System.currentTimeMillis() - 27 * 86400000L).replace("-", "");
        // On failure the message prints all list texts, so the missing row can be seen.
        assertTrue(texts(list).toString(), WorkTabTest.ordered(texts(list), "往日作业", last));

        // The new keyword brings the list back to one group that holds only the match.
        search("单词"); // a new search starts at page 1
        assertTrue(host.until(() -> list.getAdapter().getItemCount() == 1 && results().contains("Unit 3 单词听写")));
    }

    /** Opens the date wheel of the start or end field and confirms a day this many days ago. */
    private void pick(int field, int daysAgo) {
        AppHost.click(host.top().findViewById(field));
        Dialog dialog = AppHost.dialog();
        // Calendar.add with a negative day count rolls back across month and year ends; for
        // example 4 days back from the 2nd lands in the month before.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        // Calendar.MONTH and DatePicker both count months from 0, so the values are passed through
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The date is only taken once 确定 is tapped; until then the field keeps its old text.
        tap(dialog.getWindow().getDecorView(), "确定");
    }

    /**
     * Depth-first, in child order, returning the first view of the class; a null or unmatched tree
     * gives null, because isInstance is false for null.
     */
    private static <V extends View> V find(View v, Class<V> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                V f = find(((android.view.ViewGroup) v).getChildAt(i), cls);
                if (f != null) return f;
            }
        }
        return null;
    }
}
