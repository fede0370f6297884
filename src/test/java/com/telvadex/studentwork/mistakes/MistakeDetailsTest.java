/*
 * Checks that tapping one clipped mistake opens its details screen, and that the details screen's
 * right-hand title action opens the homework or workbook section it was clipped from. Each test
 * first looks up real ids from the server's own list responses with id, clips a mistake through
 * MistakesBase.clip, then opens the Mistakes tab, taps the row by name and waits for
 * ErrorTopicDetailsActivity. The workbook test also resets MainPresenter's static workbook fields
 * and waits for its item list to hold two entries before opening the mistake.
 */
package com.telvadex.studentwork.mistakes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.mvp.presenter.MainPresenter;
import com.telvadex.studentwork.mvp.view.ErrorTopicDetailsActivity;
import com.telvadex.studentwork.mvp.view.SubsidiaryWorkDetailsActivity;
import com.telvadex.studentwork.mvp.view.WriteWorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** One mistake's details and the jump to its original homework. */
@RunWith(RobolectricTestRunner.class)
public class MistakeDetailsTest extends MistakesBase {

    /** The id of a list entry the server answers, by a field's value. */
    private int id(String tag, Map<String, Object> body, String key, String value, String idKey) {
        // The response is searched breadth-first: the top-level list is copied into items, and
        // each map's list-valued fields are appended as the loop reaches them, so entries at any
        // depth are checked; data that is not a list leaves items empty and ends in the
        // AssertionError.
        Object data = call(tag, body, null).getResData();
        List<Object> items = new ArrayList<>();
        if (data instanceof List) items.addAll((List<?>) data);
        for (int i = 0; i < items.size(); i++) {
            Map<?, ?> m = (Map<?, ?>) items.get(i);
            // String.valueOf lets non-string field values match by their text; the id cast assumes
            // the parsed number is a Double, so 7.0 becomes 7.
            if (value.equals(String.valueOf(m.get(key)))) return (int) (double) (Double) m.get(idKey);
            // Appending while looping by index is fine because size() is read again on each pass.
            for (Object v : m.values()) if (v instanceof List) items.addAll((List<?>) v);
        }
        throw new AssertionError(value + " not in " + tag);
    }

    private Activity openMistake(String name) {
        AppHost.click(row(name));
        // Returns the details screen once it is on top.
        assertTrue(host.untilTop(ErrorTopicDetailsActivity.class));
        return host.top();
    }

    @Test
    public void j25_detailsThenOriginalHomework() throws Exception {
        // The homework is looked up by name so the clip points at a homework the server knows.
        int homeworkId = id("homework/studentToday", Collections.singletonMap("subjectId", 0), "homeworkName", "古诗默写", "homeworkId");
        // Subject 1 with a null category makes this a homework clip, not a workbook one.
        clip(1, "古诗默写", homeworkId, null);
        openTab();
        Activity details = openMistake("古诗默写");
        for (String s : new String[]{"古诗默写", "王老师", "语文", "原作业"}) assertTrue(s, onScreen(s));

        // The title's right-hand text must open the writing screen, whose intent carries that same
        // homework.
        AppHost.click(details.findViewById(R.id.right_tv));
        assertTrue(host.untilTop(WriteWorkActivity.class));
        assertEquals(homeworkId, ((com.telvadex.studentwork.entity.TodayWorkRepEntity.ResDataBean.HomeworkViewModelListBean)
                host.top().getIntent().getSerializableExtra("data")).getHomeworkId());
    }

    @Test
    public void mistakeWithoutHomework_isFetchedFromTheServer() throws Exception {
        // Homework id 0 ties the clip to no homework, so the details must come from the server
        // alone.
        clip(4, "光的反射", 0, null);
        AppHost.click(openTab().findViewById(R.id.tv_subject));
        AppHost.click(popup(R.id.tv_5));
        assertTrue(host.until(() -> rows().contains("光的反射")));
        openMistake("光的反射");
        for (String s : new String[]{"光的反射", "物理"}) assertTrue(s, onScreen(s));
    }

    @Test
    public void workbookMistake_opensItsWorkbookOnceThePrefetchIsDone() throws Exception {
        // Clears statics an earlier test in the same sandbox may have filled, so the two-entry
        // wait below cannot pass on stale data.
        MainPresenter.subsidiaryWorkRepEntity = null;
        MainPresenter.subsidiaryWorkItemRepEntities = new ArrayList<>();
        int bookId = id("homeworkAssign/studentReferenceBookHomework", Collections.singletonMap("subjectId", -1),
                "homeworkName", "数学同步练习册", "homeworkId");
        int sectionId = id("homeworkAssign/studentReferenceBookHomeworkCategory", Collections.singletonMap("homeworkId", bookId),
                "categoryHomeworkName", "第二节 整式", "categoryHomeworkId");
        clip(2, "第二节 整式", bookId, sectionId);
        AppHost.click(openTab().findViewById(R.id.tv_subject));
        AppHost.click(popup(R.id.tv_3));
        assertTrue(host.until(() -> rows().contains("第二节 整式")));
        // The jump is only tried once this list holds two entries.
        assertTrue(host.until(() -> MainPresenter.subsidiaryWorkItemRepEntities.size() == 2));
        Activity details = openMistake("第二节 整式");
        AppHost.click(details.findViewById(R.id.right_tv));
        assertTrue(host.untilTop(SubsidiaryWorkDetailsActivity.class));
        assertEquals(bookId, host.top().getIntent().getIntExtra("homeworkId", 0));
        assertEquals(sectionId, host.top().getIntent().getIntExtra("categoryHomeworkId", 0)); // its own section
    }
}
