/*
 * Tests PlayPenActivity, which replays a page's pen strokes. The screen is reached in two ways.
 * One path goes from a mistake's detail screen through its original homework. The other starts the
 * screen directly with a server stroke URL and a local path that does not yet exist. Work uploads
 * the mistake and looks up the homework. Playback state is read only from the play button's
 * drawable.
 */
package com.telvadex.studentwork.penwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.mvp.view.ErrorTopicDetailsActivity;
import com.telvadex.studentwork.mvp.view.PlayPenActivity;
import com.telvadex.studentwork.mvp.view.WriteWorkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** Playing back the strokes of a mistake's original homework page. */
@RunWith(RobolectricTestRunner.class)
public class PlayBackTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.login();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Playing means the play button shows R.mipmap.stop; any other drawable counts as stopped.
     */
    private static boolean playing(PlayPenActivity p) {
        ImageView play = p.binding.ivPlay;
        return shadowOf(play.getDrawable()).getCreatedFromResId() == R.mipmap.stop;
    }

    /** Runs the app until the playback shows the play button again (it has played to the end). */
    private boolean untilEnded(PlayPenActivity p, long millis) {
        // Runs the app in 50 ms steps until the button no longer shows stop; the limit is measured
        // with System.currentTimeMillis, and false means the playback was still running when it
        // passed.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            host.run(50);
            if (!playing(p)) return true;
        }
        return false;
    }

    @Test
    public void mistakeOriginalPagePlaysBackAtEachSpeedWithPause() {
        // Work.mistake uploads a clip for this homework and returns its entry from the Mistakes
        // list.
        ErrorTopicItemChildEntity mistake = Work.mistake(host, "Unit 3 单词听写");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorTopicDetailsActivity.class);
        // The detail screen reads the mistake from the "data" extra and the homework title from
        // "workName".
        intent.putExtra("data", mistake);
        intent.putExtra("workName", mistake.getHomeworkName());
        ErrorTopicDetailsActivity d = host.start(ErrorTopicDetailsActivity.class, intent);
        AppHost.click(d.mTitle_bar.getRight_tv()); // 原作业
        assertTrue(host.untilTop(WriteWorkActivity.class));
        WriteWorkActivity w = (WriteWorkActivity) host.top();
        host.run(1000);
        AppHost.click(w.binding.ivPlayback);
        assertTrue(host.untilTop(PlayPenActivity.class));
        PlayPenActivity p = (PlayPenActivity) host.top();
        // the page's strokes start playing at once, one a second
        assertTrue(host.until(() -> playing(p)));
        // At normal speed the page does not finish within 2.5 s; after tvBeisu3 the rest must end
        // within 4 s.
        assertFalse(untilEnded(p, 2500));
        AppHost.click(p.binding.tvBeisu3);
        assertTrue(untilEnded(p, 4000));

        // Once playback has ended, the button shows play again, and one tap restarts playback.
        AppHost.click(p.binding.ivPlay); // play again, then pause
        assertTrue(playing(p));
        AppHost.click(p.binding.ivPlay);
        assertFalse(playing(p));
        host.run(1500);
        AppHost.click(p.binding.ivPlay); // resume: the rest plays to the end
        assertTrue(playing(p));
        assertTrue(untilEnded(p, 4000));
    }

    @Test
    public void pageWithoutLocalStrokesIsFetchedFromTheServer() {
        // categoryId 0 asks for the homework itself, and its first analysed page supplies the
        // server stroke URL and page id.
        int id = Work.history(host, "光的反射").getHomeworkId();
        WorkDeatailRepEntity.AnalysisedDataBean page = Work.detail(host, id, 0).getAnalysisedData().get(0);
        // The "none" folder under the cache is never written beforehand, so the screen has no
        // local strokes and must fetch them from penUrl.
        File penFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "none/101.txt");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayPenActivity.class);
        intent.putExtra("zoomType", 1);
        intent.putExtra("penUrl", page.getDataPath());
        intent.putExtra("penPath", penFile.getAbsolutePath());
        intent.putExtra("pageId", page.getDataPageId());
        PlayPenActivity p = host.start(PlayPenActivity.class, intent);
        assertTrue(host.until(() -> playing(p)));
        // UI slot 4 holds the loaded list, which has five entries for this page.
        assertEquals(5, ((List<?>) p.getUIData(4)).size());
        assertTrue(penFile.exists()); // kept for the next playback
    }
}
