/*
 * Opens a homework from the main list and clips a mistake in WriteWorkActivity. It then checks
 * that the clip is listed under its subject in the Mistakes tab. Before each test, setUp logs in
 * through AppHost and resets the static OverallData.upErrorTopicSubjectId to 0, so every test
 * starts from the same value; tearDown stops the host.
 */
package com.telvadex.studentwork.penwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.mvp.view.MainActivity;
import com.telvadex.studentwork.mvp.view.WriteWorkActivity;
import com.telvadex.studentwork.overall.OverallData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Clipping a mistake from a homework page into the Mistakes tab. */
@RunWith(RobolectricTestRunner.class)
public class ClipMistakeTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.login();
        OverallData.upErrorTopicSubjectId = 0;
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void clippedMistakeShowsUnderItsSubject() {
        MainActivity main = host.start(MainActivity.class);
        // The list fills after MainActivity starts, so the test waits for the homework's row
        // before tapping it.
        assertTrue(host.until(() -> AppHost.find(main.getWindow().getDecorView(), "一元一次方程练习") != null));
        Work.tapRow(host, main.getWindow().getDecorView(), "一元一次方程练习");
        assertTrue(host.untilTop(WriteWorkActivity.class));
        WriteWorkActivity w = (WriteWorkActivity) host.top();
        host.run(300);

        // The clip button puts the title bar into clip mode: its right text becomes the confirm
        // label and the ClipView draws its hint.
        AppHost.click(w.binding.ivGetErrorWork);
        assertEquals("确定截图", AppHost.text(w.mTitle_bar.getRight_tv()));
        assertTrue(Work.drawsClipHint(w));
        AppHost.click(w.mTitle_bar.getRight_tv());
        assertTrue(host.untilToast("错题截取成功"));
        // After a successful clip, the right text goes back to the submit label, which ends clip
        // mode.
        assertEquals("提交", AppHost.text(w.mTitle_bar.getRight_tv()));

        w.onBackPressed();
        assertTrue(host.untilTop(MainActivity.class));
        // layout2 is the Mistakes tab; it is filled after the switch, so the row is waited on
        // again.
        AppHost.click(main.findViewById(R.id.layout2));
        assertTrue(host.until(() -> AppHost.find(main.getWindow().getDecorView(), "一元一次方程练习") != null));
        // Work.shown is used because several tabs use the same tv_subject id, and only the visible
        // one must say the subject.
        assertEquals("数学", AppHost.text(Work.shown(main.getWindow().getDecorView(), R.id.tv_subject)));
    }
}
