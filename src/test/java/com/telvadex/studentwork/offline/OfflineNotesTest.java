/*
 * Checks how strokes the pen kept while disconnected reach the app: on connection they are read
 * off the pen, listed by page under 未分类 in the Me tab, and can be filed into a homework, which
 * uploads that page's strokes to the server. PenBase's setUp logs in and switches the pen on;
 * clearOfflineNotes then empties the stored notes and the static status listener before each test.
 * Tests store packets on the pen, connect through connected, and check the screens, the pen's
 * instruction log and the strokes the server holds. One test moves the main looper's clock forward
 * to count instructions the app repeats over time.
 */
package com.telvadex.studentwork.offline;

import static com.telvadex.studentwork.AppHost.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.bluetooth.MyBluetoothGattCallback;
import com.telvadex.studentwork.entity.realm.OfflineDataRealm;
import com.telvadex.studentwork.mvp.view.ClassifyActivity;
import com.telvadex.studentwork.mvp.view.MainActivity;
import com.telvadex.studentwork.mvp.view.OfflineDetailsActivity;
import com.telvadex.studentwork.mvp.view.SelectWorkActivity;
import com.telvadex.studentwork.pen.PenBase;
import com.telvadex.studentwork.stubpen.StubPen;
import com.telvadex.studentwork.utils.DataBaseUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Notes the pen kept while not connected, filed into a homework from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class OfflineNotesTest extends PenBase {
    /**
     * The homework id passed to serverStrokes.
     */
    private static final int HOMEWORK = 2; // 古诗默写, today's 语文

    @Before
    public void clearOfflineNotes() {
        // the in-memory Realm outlives a test in the same sandbox
        MyBluetoothGattCallback.offlineDataStatusInterface = null;
        // Removes every stored OfflineDataRealm row, so the page counts checked below start from
        // nothing.
        DataBaseUtil.getInstanc().deleteAllData(OfflineDataRealm.class, null);
    }

    /** A short line written on page p of the ordinary paper while the pen was not connected. */
    private static List<byte[]> note(int page, float x, float y) {
        // StubPen builds the line's points from the page-adjusted X and the given y, then packs
        // them as the pen's packets.
        return StubPen.strokePackets(StubPen.linePoints(StubPen.pageX(page, x), y, 1, 0.5f, 6));
    }

    /** Connects the pen from the Work tab's pen icon and lets it hand over what it kept. */
    private MainActivity connect() {
        MainActivity main = connected();
        // Gives the pen time to hand over its stored notes after connecting.
        host.run(1000);
        return main;
    }

    /** Me tab → 未分类: the list of unfiled pages. */
    private RecyclerView unfiled(MainActivity main) {
        AppHost.click(main.binding.layout4);
        AppHost.click(main.findViewById(R.id.setting_classify));
        assertTrue(host.untilTop(ClassifyActivity.class));
        // The screen must show the 未分类 heading.
        assertTrue(find(host.top().getWindow().getDecorView(), "未分类") != null);
        return host.top().findViewById(R.id.recyclerView);
    }

    @Test
    public void storedNotesAreListedByPageAndFiledIntoAHomework() throws Exception {
        // Two lines on page 101 and one on page 102, so two pages are listed.
        List<byte[]> notes = new ArrayList<>(note(101, 20, 30));
        notes.addAll(note(101, 40, 80));
        notes.addAll(note(102, 30, 50));
        pen.storeOffline(notes);
        MainActivity main = connect();
        assertEquals(0, pen.storedCount()); // read, then emptied on the pen

        RecyclerView pages = unfiled(main);
        assertTrue(host.until(() -> pages.getChildCount() == 2));
        // Unfiled pages are numbered in order, 01 and 02.
        assertEquals("01", AppHost.text(pages.getChildAt(0).findViewById(R.id.tv_numb)));
        assertEquals("02", AppHost.text(pages.getChildAt(1).findViewById(R.id.tv_numb)));
        AppHost.click(pages.getChildAt(0));
        assertTrue(host.untilTop(OfflineDetailsActivity.class));
        Activity details = host.top();
        assertTrue(find(details.getWindow().getDecorView(), "未分类1") != null);

        AppHost.click(details.findViewById(R.id.iv_offline));
        assertTrue(host.untilTop(SelectWorkActivity.class));
        tap("古诗默写");
        // Completing asks for confirmation in a dialog before uploading.
        AppHost.click(host.top().findViewById(R.id.tv_complete));
        AppHost.click(AppHost.dialog().findViewById(R.id.tv_confirm));
        assertTrue(host.untilToast("上传完成"));
        assertTrue(host.untilTop(ClassifyActivity.class));
        RecyclerView left = host.top().findViewById(R.id.recyclerView);
        assertTrue(host.until(() -> left.getChildCount() == 1)); // page 102 is still unfiled

        // Page 101's uploaded strokes must hold values from both of its lines and not the third
        // value; page 102 must have nothing on the server.
        String strokes = host.serverStrokes(HOMEWORK, 101);
        assertTrue(strokes, strokes.contains("13820.0") && strokes.contains("13840.0"));
        assertFalse(strokes.contains("13941.0"));
        assertEquals("", host.serverStrokes(HOMEWORK, 102));
    }

    @Test
    public void filingNeedsAChosenHomeworkAndTheListFollowsTheSubject() {
        pen.storeOffline(note(101, 20, 30));
        RecyclerView pages = unfiled(connect());
        assertTrue(host.until(() -> pages.getChildCount() == 1));
        AppHost.click(pages.getChildAt(0));
        assertTrue(host.untilTop(OfflineDetailsActivity.class));
        AppHost.click(host.top().findViewById(R.id.iv_offline));
        assertTrue(host.untilTop(SelectWorkActivity.class));
        Activity select = host.top();
        View screen = select.getWindow().getDecorView();
        // Before a subject is chosen, homework from more than one subject is listed.
        assertTrue(host.until(() -> find(screen, "古诗默写") != null && find(screen, "Unit 3 单词听写") != null));
        // Completing with no homework chosen shows a toast and stays on the same screen.
        AppHost.click(select.findViewById(R.id.tv_complete));
        assertTrue(host.untilToast("请选择作业才能分类"));
        assertTrue(select == host.top());

        AppHost.click(select.findViewById(R.id.tv_subject));
        // Choosing 数学 in the subject popup must swap the list to that subject's homework and
        // update the label.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "数学");
        assertTrue(host.until(() -> find(screen, "一元一次方程练习") != null && find(screen, "古诗默写") == null));
        assertTrue(find(screen, "Unit 3 单词听写") == null);
        assertEquals("数学", AppHost.text(select.findViewById(R.id.tv_subject)));
    }

    @Test
    public void aPenWithoutStoredNotesLeavesTheListEmpty() {
        MainActivity main = connect();
        // No logged instruction may start with f003 when the pen kept nothing.
        for (String instruct : pen.instructions()) {
            assertFalse(instruct, instruct.startsWith("f003")); // nothing to read
        }
        RecyclerView pages = unfiled(main);
        host.run(300);
        // After the run, the unfiled list still has no rows.
        assertEquals(0, pages.getChildCount());
    }

    @Test
    public void aPenWithStoredNotesIsAskedOnceAMinuteAndNotAfterItDisconnects() {
        pen.storeOffline(note(101, 20, 30));
        connect();
        // Runs the clock past the first minute, counts the f002 instructions, then one more minute
        // must add exactly one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        int opened = writeChannels();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(opened + 1, writeChannels()); // one repeating request, however often the pen answered
        // After the pen switches off, two more minutes must add none.
        pen.switchOff();
        host.run(300);
        opened = writeChannels();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertEquals(opened, writeChannels());
    }

    /**
     * Counts the instructions in the pen's log that start with f002.
     */
    private int writeChannels() {
        int n = 0;
        for (String instruct : pen.instructions()) {
            if (instruct.startsWith("f002")) n++;
        }
        return n;
    }

    // ---- the server's state, through its own endpoints ----

    // ---- what the screen shows ----

    private void tap(String text) {
        tap(host.top().getWindow().getDecorView(), text);
    }

    private void tap(View root, String text) {
        // Waits for the text to show, then climbs from it to the nearest parent with a click
        // listener and clicks that.
        assertTrue(text, host.until(() -> find(root, text) != null));
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        AppHost.click(v);
    }

}
