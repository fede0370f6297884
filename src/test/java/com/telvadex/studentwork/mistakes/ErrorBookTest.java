/*
 * Checks error books end to end. Mistakes come from MistakesBase's clip, whose returned ids serve
 * as question ids; books are made directly on the server with book; results are read back both on
 * screen and through errorBook/list and errorBook/detail. The screens used are
 * AddEroorTopicActivity, for adding ticked mistakes to a new book, ErrorTopicDownLoadActivity, for
 * the book grid with rename, select and delete, and ErrorTopicCollcetActivity, for paging one
 * book's questions. Numbers in call results arrive as Double, so ids are unboxed through double
 * before use as int and compared as double.
 */
package com.telvadex.studentwork.mistakes;

import static com.telvadex.studentwork.AppHost.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.AddErrorTopicReqEntity;
import com.telvadex.studentwork.entity.CreateErrorBookReqEntity;
import com.telvadex.studentwork.mvp.view.AddEroorTopicActivity;
import com.telvadex.studentwork.mvp.view.ErrorTopicCollcetActivity;
import com.telvadex.studentwork.mvp.view.ErrorTopicDownLoadActivity;
import com.telvadex.studentwork.mvp.view.MainActivity;
import com.telvadex.studentwork.overall.OverallData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Adding mistakes to an error book, managing the books, paging through one. */
@RunWith(RobolectricTestRunner.class)
public class ErrorBookTest extends MistakesBase {

    private int book(String name, Integer... mistakes) {
        // The new book's id comes back as a Double; it is unboxed and then narrowed, so 3.0
        // becomes 3.
        int id = (int) (double) (Double) call("errorBook/create",
                new CreateErrorBookReqEntity(OverallData.getUserInfo().getUserId(), name, 1), null).getResData();
        // With no ids given, the join call is skipped and the book stays empty.
        if (mistakes.length > 0) {
            AddErrorTopicReqEntity join = new AddErrorTopicReqEntity();
            join.setErrorBookId(id);
            join.setErrorQuestionIdList(Arrays.asList(mistakes));
            call("errorQuestion/joinErrorBook", join, null);
        }
        return id;
    }

    /** The question ids the server holds in a book. */
    private List<Object> questions(int bookId) {
        // Each element is a map holding an errorQuestionId, in the order the questions were
        // joined.
        return (List<Object>) call("errorBook/detail", Collections.singletonMap("errorBookId", bookId), null).getResData();
    }

    /** The book names the error-book grid shows. */
    private boolean grid(String... names) {
        // Polls until the number of iv_select icons, one per book, equals the number of names and
        // each name is shown, so an extra or missing book keeps it false.
        return host.until(() -> {
            List<View> titles = views(host.top().getWindow().getDecorView(), R.id.iv_select);
            if (titles.size() != names.length) return false;
            for (String n : names) if (!shown(host.top().getWindow().getDecorView(), n)) return false;
            return true;
        });
    }

    private View bookItem(String name) {
        // The parent of the name's text view is the whole book item; clicking it opens the book,
        // and its rename and select icons are found from it.
        return (View) find(host.top().getWindow().getDecorView(), name).getParent();
    }

    private Activity openBooks() {
        // The book grid is reached from the mistakes tab's tv_downLoad, not from the add flow.
        View tab = openTab();
        AppHost.click(tab.findViewById(R.id.tv_downLoad));
        assertTrue(host.untilTop(ErrorTopicDownLoadActivity.class));
        assertTrue(onScreen("错题本"));
        return host.top();
    }

    @Test
    public void j27_addSelectedMistakesToANewBook() throws Exception {
        int a = clip(1, "古诗默写", 0, null);
        int b = clip(1, "文言文翻译", 0, null);
        // The third mistake is never ticked, so the book should end up holding only two questions.
        clip(1, "阅读理解", 0, null);
        View tab = openTab();
        tick("古诗默写");
        tick("文言文翻译");
        AppHost.click(tab.findViewById(R.id.tv_add_error_work));
        assertTrue(host.untilTop(AddEroorTopicActivity.class));
        // No book exists yet, so the add screen shows its empty placeholder.
        assertTrue(onScreen("暂无数据，点击刷新"));

        AppHost.click(host.top().findViewById(R.id.layout_new_topic));
        Dialog create = AppHost.dialog();
        ((EditText) create.findViewById(R.id.et_name)).setText("语文错题");
        AppHost.click(create.findViewById(R.id.tv_confirm));
        // The new book appears in the grid of the same screen, ready to take the ticked mistakes.
        assertTrue(grid("语文错题"));

        AppHost.click(bookItem("语文错题"));
        Dialog ask = AppHost.dialog();
        assertEquals("是否加入到该错题本?", AppHost.text(ask.findViewById(R.id.tv_content)));
        AppHost.click(ask.findViewById(R.id.tv_confirm));
        assertTrue(host.untilToast("加入成功"));
        assertTrue(host.untilTop(MainActivity.class));
        // After returning, the tab's add button is hidden again.
        assertEquals(View.GONE, tab.findViewById(R.id.tv_add_error_work).getVisibility());

        // A page size of 50 is enough to bring back every book in one call; the only book sits at
        // index 0.
        Map<?, ?> books = (Map<?, ?>) call("errorBook/list", Collections.singletonMap("pageSize", 50), null).getResData();
        Map<?, ?> made = (Map<?, ?>) ((List<?>) books.get("errorBookList")).get(0);
        assertEquals("语文错题", made.get("errorBookName"));
        List<Object> held = questions((int) (double) (Double) made.get("errorBookId"));
        assertEquals(2, held.size());
        // The question ids come back in tick order and as Double, hence the cast of a and b to
        // double.
        assertEquals((double) a, ((Map<?, ?>) held.get(0)).get("errorQuestionId"));
        assertEquals((double) b, ((Map<?, ?>) held.get(1)).get("errorQuestionId"));
    }

    @Test
    public void newBookDialog_blankNameIsRefused() throws Exception {
        clip(1, "古诗默写", 0, null);
        View tab = openTab();
        tick("古诗默写");
        AppHost.click(tab.findViewById(R.id.tv_add_error_work));
        assertTrue(host.untilTop(AddEroorTopicActivity.class));
        AppHost.click(host.top().findViewById(R.id.layout_new_topic));
        Dialog create = AppHost.dialog();
        ((EditText) create.findViewById(R.id.et_name)).setText("   ");
        AppHost.click(create.findViewById(R.id.tv_confirm));
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        assertTrue(create.isShowing());
        AppHost.click(create.findViewById(R.id.tv_cancel));
        assertFalse(create.isShowing());
        // Waits briefly so that any create request would have reached the server before the list
        // is checked.
        host.run(200);
        assertTrue(((List<?>) ((Map<?, ?>) call("errorBook/list", Collections.singletonMap("pageSize", 50), null)
                .getResData()).get("errorBookList")).isEmpty());
    }

    @Test
    public void j28_renameAndDeleteBooks() throws Exception {
        // The kept book's id is used at the end to check that the right book survived the delete.
        int keep = book("旧名字");
        book("不要了");
        Activity books = openBooks();
        assertTrue(grid("旧名字", "不要了"));

        AppHost.click(bookItem("旧名字").findViewById(R.id.iv_rename));
        Dialog rename = AppHost.dialog();
        assertEquals("重命名", AppHost.text(rename.findViewById(R.id.tv_title)));
        ((EditText) rename.findViewById(R.id.et_name)).setText("新名字");
        AppHost.click(rename.findViewById(R.id.tv_confirm));
        assertTrue(host.untilToast("修改成功"));
        assertTrue(grid("新名字", "不要了"));

        // Ticking a book's iv_select turns the title bar's right_tv into the 删除 button.
        AppHost.click(bookItem("不要了").findViewById(R.id.iv_select));
        assertEquals("删除", AppHost.text(books.findViewById(R.id.right_tv)));
        AppHost.click(books.findViewById(R.id.right_tv));
        Dialog ask = AppHost.dialog();
        assertEquals("确定要删除该做题本?", AppHost.text(ask.findViewById(R.id.tv_content)));
        AppHost.click(ask.findViewById(R.id.tv_confirm));
        assertTrue(host.untilToast("删除成功"));
        assertTrue(grid("新名字"));
        // With the deleted book gone, no book is ticked, so the delete button hides itself.
        assertEquals(View.GONE, books.findViewById(R.id.right_tv).getVisibility()); // nothing is selected now
        List<?> left = (List<?>) ((Map<?, ?>) call("errorBook/list", Collections.singletonMap("pageSize", 50), null)
                .getResData()).get("errorBookList");
        assertEquals(1, left.size());
        assertEquals((double) keep, ((Map<?, ?>) left.get(0)).get("errorBookId"));
    }

    @Test
    public void bookSelection_deleteButtonOnlyWhileTicked() throws Exception {
        book("语文错题");
        Activity books = openBooks();
        assertTrue(grid("语文错题"));
        AppHost.click(bookItem("语文错题").findViewById(R.id.iv_select));
        assertEquals("删除", AppHost.text(books.findViewById(R.id.right_tv)));
        AppHost.click(bookItem("语文错题").findViewById(R.id.iv_select));
        assertEquals(View.GONE, books.findViewById(R.id.right_tv).getVisibility());
        // Unticking also removes the click listener, so the hidden button cannot delete anything.
        assertFalse(books.findViewById(R.id.right_tv).hasOnClickListeners());
    }

    @Test
    public void j29_pageThroughABook() throws Exception {
        int first = clip(1, "古诗默写", 0, null);
        int second = clip(1, "文言文翻译", 0, null);
        // Joined in this order, the first mistake becomes 第1题 and the second becomes 第2题.
        book("语文错题", first, second);
        openBooks();
        assertTrue(grid("语文错题"));
        AppHost.click(bookItem("语文错题"));
        assertTrue(host.untilTop(ErrorTopicCollcetActivity.class));
        Activity pages = host.top();
        assertTrue(onScreen("第1题"));
        ImageView image = pages.findViewById(R.id.iv_error);
        assertTrue(host.until(() -> image.getDrawable() != null));
        // The page image is cached under sdkPath in errorTopic as the id joined to itself, so an
        // id of 7 gives 7_7.png.
        File cached = new File(OverallData.sdkPath + "com.telvadex.studentwork/errorTopic/" + first + "_" + first + ".png");
        assertTrue(host.until(cached::exists));

        AppHost.click(pages.findViewById(R.id.iv_next_left));
        // Both ends of the book refuse to move and show a toast, without wrapping round to the
        // other end.
        assertEquals("已经是第一页", ShadowToast.getTextOfLatestToast());
        AppHost.click(pages.findViewById(R.id.iv_next_right));
        assertTrue(onScreen("第2题"));
        AppHost.click(pages.findViewById(R.id.iv_next_right));
        assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());
        AppHost.click(pages.findViewById(R.id.iv_next_left));
        assertTrue(onScreen("第1题"));
    }

    @Test
    public void emptyBook_saysSoAndCloses() throws Exception {
        book("空本子");
        openBooks();
        assertTrue(grid("空本子"));
        AppHost.click(bookItem("空本子"));
        // An empty book shows a toast and closes, leaving the book grid on top.
        assertTrue(host.untilToast("当前错题本里没有错题"));
        assertTrue(host.untilTop(ErrorTopicDownLoadActivity.class));
    }
}
