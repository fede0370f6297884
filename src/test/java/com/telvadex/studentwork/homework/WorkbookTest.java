/*
 * Follows workbook homework from the Work tab's 教辅作业 entry, or from the new-work popup, into
 * SubsidiaryWorkActivity. It then goes into a workbook's sections in SubsidiaryWorkItemActivity
 * and a section's pages in SubsidiaryWorkDetailsActivity. list(id) reads every shown text under
 * one view of the top activity, so most checks compare an exact list of row numbers and names.
 */
package com.telvadex.studentwork.homework;

import static com.telvadex.studentwork.AppHost.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.mvp.view.SubsidiaryWorkActivity;
import com.telvadex.studentwork.mvp.view.SubsidiaryWorkDetailsActivity;
import com.telvadex.studentwork.mvp.view.SubsidiaryWorkItemActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Workbook homework by subject; a workbook's sections, on to its pages. */
@RunWith(RobolectricTestRunner.class)
public class WorkbookTest extends HomeworkBase {

    /**
     * Looks the id up on whatever activity is top now, so the same id reads the list of the screen
     * just opened.
     */
    private List<String> list(int id) {
        return texts(host.top().findViewById(id));
    }

    @Test
    public void workbooksBySubjectThenSectionsThenPages() {
        main();
        tap("教辅作业");
        assertTrue(host.untilTop(SubsidiaryWorkActivity.class));
        // Exact equality checks order and also that no other workbook appears; the 01 and 02 texts
        // are part of each row.
        assertTrue(host.until(() -> list(R.id.recyclerView2).equals(Arrays.asList("01", "数学同步练习册", "02", "英语课时练"))));
        TextView all = (TextView) find(host.top().findViewById(R.id.labelLayoutView), "全部");
        // The chosen label is told apart only by its text colour, gray_4180FF.
        assertEquals(host.top().getColor(R.color.gray_4180FF), all.getCurrentTextColor()); // the chosen label

        tap(host.top().findViewById(R.id.labelLayoutView), "英语");
        // Under 英语 only its workbook is left, numbered from 01 again.
        assertTrue(host.until(() -> list(R.id.recyclerView2).equals(Arrays.asList("01", "英语课时练"))));
        tap(host.top().findViewById(R.id.labelLayoutView), "全部");
        // After going back to 全部, the presence of the 数学 workbook is enough to show the filter was
        // lifted.
        assertTrue(host.until(() -> list(R.id.recyclerView2).contains("数学同步练习册"))); // all subjects again

        tap(host.top().findViewById(R.id.recyclerView2), "英语课时练");
        assertTrue(host.untilTop(SubsidiaryWorkItemActivity.class));
        assertTrue(screen().contains("英语课时练"));
        // The section list is read from R.id.recyclerView here, not recyclerView2 as on the
        // previous screen.
        assertTrue(host.until(() -> list(R.id.recyclerView).equals(Arrays.asList("01", "Unit 1", "02", "Unit 2"))));

        tap(host.top().findViewById(R.id.recyclerView), "Unit 2");
        assertTrue(host.untilTop(SubsidiaryWorkDetailsActivity.class));
        // The page counter 3/4 shows the section opens at its own first page within the whole
        // book.
        assertTrue(host.until(() -> screen().containsAll(Arrays.asList("Unit 2", "3/4")))); // Unit 2 starts on the third of the book's four pages
    }

    @Test
    public void newWorkPopupOpensWorkbooksToo() {
        main();
        AppHost.click(host.top().findViewById(R.id.iv_new_work));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's 教辅作业 entry leads to the same screen as the Work tab's entry.
        tap(popup.getContentView(), "教辅作业");
        assertTrue(host.untilTop(SubsidiaryWorkActivity.class));
        assertTrue(host.until(() -> list(R.id.recyclerView2).contains("英语课时练")));
    }
}
