/*
 * Checks the Mistakes tab's list: filtering by the subject popup, the keyword box and the date
 * popup, paging by scrolling, ticking and deleting rows, and reloading after a new clip from a
 * homework screen. Every test clips its mistakes through MistakesBase.clip before openTab, so the
 * first load already sees them, then drives the tab's views and waits with host.until for the
 * shown rows to change. Rows are the shown names top to bottom, newest first; with twelve clips in
 * one subject the first page shows ten and scrolling appends the rest. loadMore and loaded count
 * the fragment's adapter data because rows only sees views that are shown.
 */
package com.telvadex.studentwork.mistakes;

import static com.telvadex.studentwork.AppHost.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.ErrorTopicItemEntity;
import com.telvadex.studentwork.mvp.view.MainActivity;
import com.telvadex.studentwork.mvp.view.WriteWorkActivity;
import com.telvadex.studentwork.mvp.view.fragment.ErrorTopicFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Browsing the Mistakes tab and deleting from it. */
@RunWith(RobolectricTestRunner.class)
public class MistakesTabTest extends MistakesBase {

    @Test
    public void j24_browseBySubjectKeywordAndToday() throws Exception {
        // One clip in subject 1 and two in subject 2; the tab opens on the subject it labels 语文,
        // so only the first is listed.
        clip(1, "古诗默写", 0, null);
        clip(2, "一元一次方程练习", 0, null);
        clip(2, "有理数运算", 0, null);
        View tab = openTab();
        assertEquals("语文", AppHost.text(tab.findViewById(R.id.tv_subject)));
        assertEquals(Collections.singletonList("古诗默写"), rows());
        ImageView image = (ImageView) row("古诗默写").findViewById(R.id.iv_error_work);
        // The row's image arrives after the row itself, so the check waits for a drawable.
        assertTrue("the clip's image loads from its URL", host.until(() -> image.getDrawable() != null));

        AppHost.click(tab.findViewById(R.id.tv_subject));
        AppHost.click(popup(R.id.tv_3));
        // Newest first: 有理数运算 was clipped last, so it heads the list.
        assertTrue(host.until(() -> rows().equals(Arrays.asList("有理数运算", "一元一次方程练习"))));
        assertEquals("数学", AppHost.text(tab.findViewById(R.id.tv_subject)));

        ((EditText) tab.findViewById(R.id.et_key)).setText("有理数");
        // The keyword filters within the chosen subject, leaving one of its two rows.
        AppHost.click(tab.findViewById(R.id.tv_search));
        assertTrue(host.until(() -> rows().equals(Collections.singletonList("有理数运算"))));

        AppHost.click(tab.findViewById(R.id.tv_time));
        AppHost.click(popup(R.id.tv_2));
        // The label changes at once; the fixed run before the next check gives the reload time,
        // and the clip, made today, stays listed.
        assertEquals("今天", AppHost.text(tab.findViewById(R.id.tv_time)));
        host.run(300);
        assertEquals(Collections.singletonList("有理数运算"), rows());
    }

    @Test
    public void dateRange_pastRangeShowsNothing_blankKeywordAsksForOne() throws Exception {
        clip(1, "古诗默写", 0, null);
        View tab = openTab();
        // Searching with an empty keyword only shows a toast.
        AppHost.click(tab.findViewById(R.id.tv_search));
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        AppHost.click(tab.findViewById(R.id.tv_time));
        // DatePicker months start at 0, so 0 is January and 11 December: the range covers a year
        // before any clip was made.
        pickDate(R.id.tv_start, 2020, 0, 1);
        pickDate(R.id.tv_end, 2020, 11, 31);
        assertEquals("自定义", AppHost.text(tab.findViewById(R.id.tv_time)));
        assertTrue(host.until(() -> rows().isEmpty() && shown(tab, "暂无数据，点击刷新")));

        AppHost.click(tab.findViewById(R.id.tv_time));
        // The popup's first choice brings the clip back.
        AppHost.click(popup(R.id.tv_1));
        assertTrue(host.until(() -> rows().equals(Collections.singletonList("古诗默写"))));
    }

    private void pickDate(int field, int year, int month, int day) {
        // Opens the start or end field, sets the first DatePicker found in the time layout, then
        // presses 确定 to confirm.
        AppHost.click(popup(field));
        DatePicker picker = (DatePicker) first(popup(R.id.time_layout), DatePicker.class);
        picker.updateDate(year, month, day);
        AppHost.click(find(popup(R.id.time_layout), "确定"));
    }

    private static View first(View v, Class<?> type) {
        // Depth-first, parent before children; returns the first view of the type, or null when
        // none is found.
        if (type.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = first(((android.view.ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void loadMore_appendsTheNextPage_andAnEmptyPageStopsTheSpinner() throws Exception {
        // Twelve clips: the first page shows ten, newest first, so the tenth row is 默写3.
        for (int i = 1; i <= 12; i++) clip(1, "默写" + i, 0, null);
        View tab = openTab();
        assertEquals(10, rows().size());
        assertEquals("默写3", rows().get(9));
        scrollToEnd(tab);
        // The loading footer must appear as the end is reached and vanish once page 2 has arrived.
        assertNotNull("asks for page 2", find(tab, "正在加载..."));
        assertTrue(host.until(() -> find(tab, "正在加载...") == null));

        // Page 3 comes back empty; the footer must still go away, and 默写1 must end the list
        // exactly once.
        scrollToEnd(tab);
        assertNotNull("asks for page 3", find(tab, "正在加载..."));
        assertTrue(host.until(() -> find(tab, "正在加载...") == null));
        host.run(300);
        List<String> rows = rows();
        assertEquals(Arrays.asList("默写2", "默写1"), rows.subList(rows.size() - 2, rows.size()));
        assertEquals(1, Collections.frequency(rows, "默写1"));
    }

    @Test
    public void aNewSubjectDateOrKeywordStartsAtTheFirstPage() throws Exception {
        for (int i = 1; i <= 12; i++) clip(1, "默写" + i, 0, null);
        clip(2, "有理数运算", 0, null);
        View tab = openTab();
        // With all twelve loaded, switching subject must show only that subject's row, not pages
        // kept from the last one.
        loadMore(tab);
        AppHost.click(tab.findViewById(R.id.tv_subject));
        AppHost.click(popup(R.id.tv_3));
        assertTrue(host.until(() -> rows().equals(Collections.singletonList("有理数运算"))));

        AppHost.click(tab.findViewById(R.id.tv_subject));
        AppHost.click(popup(R.id.tv_2));
        // Back on subject 1 the list starts again at ten rows.
        assertTrue(host.until(() -> rows().size() == 10));
        loadMore(tab);
        AppHost.click(tab.findViewById(R.id.tv_time));
        pickDate(R.id.tv_start, 2020, 0, 1);
        pickDate(R.id.tv_end, 2020, 11, 31);
        // A past date range empties the list.
        assertTrue(host.until(() -> rows().isEmpty()));

        AppHost.click(tab.findViewById(R.id.tv_time));
        AppHost.click(popup(R.id.tv_1));
        assertTrue(host.until(() -> rows().size() == 10));
        loadMore(tab);
        ((EditText) tab.findViewById(R.id.et_key)).setText("默写1");
        AppHost.click(tab.findViewById(R.id.tv_search));
        // The keyword 默写1 matches 默写12, 默写11, 默写10 and 默写1, newest first; the earlier paging must
        // not add to this.
        assertTrue(host.until(() -> rows().equals(Arrays.asList("默写12", "默写11", "默写10", "默写1"))));
    }

    @Test
    public void aClippedMistakeReloadsItsSubjectFromTheFirstPage() throws Exception {
        for (int i = 1; i <= 12; i++) clip(1, "默写" + i, 0, null);
        View tab = openTab();
        loadMore(tab);
        // Leaves the Mistakes tab for the tab at layout1, finds the homework by its shown name,
        // climbs to its clickable parent and opens it.
        AppHost.click(main.findViewById(R.id.layout1));
        View work = find(main.getWindow().getDecorView(), "一元一次方程练习");
        while (!work.hasOnClickListeners()) work = (View) work.getParent();
        AppHost.click(work);
        assertTrue(host.untilTop(WriteWorkActivity.class));
        WriteWorkActivity w = (WriteWorkActivity) host.top();
        host.run(300);
        // Taps the clip icon, then the title's right action; the toast confirms the clip was
        // saved.
        AppHost.click(w.binding.ivGetErrorWork);
        AppHost.click(w.mTitle_bar.getRight_tv());
        assertTrue(host.untilToast("错题截取成功"));
        w.onBackPressed();
        assertTrue(host.untilTop(MainActivity.class));
        AppHost.click(main.findViewById(R.id.layout2));
        // Returning must show only the new clip, so the tab reloaded for its subject from page 1
        // instead of keeping the twelve loaded rows.
        assertTrue(host.until(() -> rows().equals(Collections.singletonList("一元一次方程练习"))));
    }

    /** Scrolls to the end of the list and waits for the next page's mistakes to join it. */
    private void loadMore(View tab) {
        scrollToEnd(tab);
        // All twelve must be in the adapter, whatever rows are on screen.
        assertTrue(host.until(() -> find(tab, "正在加载...") == null && loaded() == 12));
    }

    private int loaded() {
        int n = 0;
        // The adapter groups mistakes by day, so each day's list size is added; fragment 1 is the
        // Mistakes tab, as in openTab.
        for (ErrorTopicItemEntity day : ((ErrorTopicFragment) main.getSupportFragmentManager().getFragments().get(1)).adapterData) {
            n += day.getErrorQuestionList().size();
        }
        return n;
    }

    private RecyclerView scrollToEnd(View tab) {
        RecyclerView list = ((com.telvadex.studentwork.view.HeadFooterRecyclerView) tab.findViewById(R.id.recyclerView)).getRecyclerView();
        // At most 50 scrolls of 1000 pixels, so a list that never reaches its end cannot hold the
        // test forever.
        for (int i = 0; i < 50 && list.canScrollVertically(1); i++) list.scrollBy(0, 1000);
        return list;
    }

    @Test
    public void j26_deleteSelectedMistakes() throws Exception {
        clip(1, "古诗默写", 0, null);
        clip(1, "文言文翻译", 0, null);
        clip(1, "阅读理解", 0, null);
        View tab = openTab();
        tick("古诗默写");
        tick("文言文翻译");
        // Deletes both ticked rows; the unticked one must remain.
        AppHost.click(tab.findViewById(R.id.tv_delete_error));
        assertTrue(host.until(() -> rows().equals(Collections.singletonList("阅读理解"))));
        // With nothing ticked, the delete action hides again.
        assertEquals(View.GONE, tab.findViewById(R.id.tv_delete_error).getVisibility());
        tick("阅读理解");
        tick("阅读理解"); // the deleted ones are no longer selected: nothing is
        // If the deleted rows still counted as selected, unticking 阅读理解 would leave the actions
        // shown.
        assertEquals(View.GONE, tab.findViewById(R.id.tv_add_error_work).getVisibility());
    }

    @Test
    public void selection_showsActionsWhileAnythingIsTicked() throws Exception {
        clip(1, "古诗默写", 0, null);
        clip(1, "阅读理解", 0, null);
        View tab = openTab();
        // These four actions show together while any row is ticked and hide together when none is.
        List<View> actions = Arrays.asList(tab.findViewById(R.id.tv_all_select), tab.findViewById(R.id.tv_all_cancel),
                tab.findViewById(R.id.tv_add_error_work), tab.findViewById(R.id.tv_delete_error));
        tick("古诗默写");
        for (View v : actions) assertEquals(View.VISIBLE, v.getVisibility());
        tick("古诗默写");
        for (View v : actions) assertEquals(View.GONE, v.getVisibility());

        tick("阅读理解");
        // Select-all ticks every row, so deleting empties the list and shows the empty prompt.
        AppHost.click(tab.findViewById(R.id.tv_all_select));
        AppHost.click(tab.findViewById(R.id.tv_delete_error));
        assertTrue(host.until(() -> rows().isEmpty() && shown(tab, "暂无数据，点击刷新")));
    }

    @Test
    public void deleteFailure_saysSoAndKeepsTheList() throws Exception {
        clip(1, "古诗默写", 0, null);
        View tab = openTab();
        tick("古诗默写");
        // With the server stopped the delete request fails; the toast must say so and the row must
        // stay.
        host.server.stop();
        AppHost.click(tab.findViewById(R.id.tv_delete_error));
        assertTrue(host.untilToast("删除错题失败"));
        assertEquals(Collections.singletonList("古诗默写"), rows());
    }
}
