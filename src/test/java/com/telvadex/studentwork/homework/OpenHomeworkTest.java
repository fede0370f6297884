/*
 * Drives the Work tab and the homework screen under Robolectric as the student would, on top of
 * HomeworkBase's logged-in setup. Each test first calls main() so today's list is loaded, then
 * taps rows, arrows and popup entries and reads back shown texts, toasts, drawable resource ids
 * and the top activity. The first test follows one corrected homework into WriteWorkActivity,
 * through its notes and page arrows, and back to a refreshed list. The other three go through
 * newWork, which opens the new-work popup and picks 日常作业 and then a subject.
 */
package com.telvadex.studentwork.homework;

import static com.telvadex.studentwork.AppHost.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.mvp.view.MainActivity;
import com.telvadex.studentwork.mvp.view.WriteWorkActivity;
import com.telvadex.studentwork.utils.StringUtil;
import com.telvadex.studentwork.view.DrawVoiceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;

/** Opening a homework with the teacher's corrections; starting a new homework from the new-work popup. */
@RunWith(RobolectricTestRunner.class)
public class OpenHomeworkTest extends HomeworkBase {

    @Test
    public void correctedHomeworkShowsPagesTimesAndNotesAndIsMarkedRead() {
        main();
        subject("英语", "Unit 3 单词听写");
        View row = row(page(), "Unit 3 单词听写");
        // The row must still carry a visible iv_new_check mark before it is opened; the end of the
        // test looks for the same view turning GONE after a refresh.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_new_check).getVisibility());
        AppHost.click(row);
        assertTrue(host.untilTop(WriteWorkActivity.class));
        WriteWorkActivity work = (WriteWorkActivity) host.top();
        ViewGroup notes = work.findViewById(R.id.voiceLayoutView);
        // Page 1 is expected to hold three notes in voiceLayoutView, with the text note's icon at
        // index 0 and a DrawVoiceView at index 2, as the clicks below assume.
        assertTrue(host.until(() -> notes.getChildCount() == 3));
        // Lets the page settle before the times and the page counter are read from the whole
        // window.
        host.run(500);
        assertTrue(screen().containsAll(Arrays.asList("Unit 3 单词听写", "00:18:00", "00:12:00", "1/20")));

        AppHost.click(notes.getChildAt(0)); // the text note's icon
        assertTrue(screen().contains("书写工整，继续保持"));
        DrawVoiceView voice = (DrawVoiceView) notes.getChildAt(2);
        // Registers a clip of 500 ms with no preparation delay for the note's path, so the shadow
        // MediaPlayer has info for that source when the click starts playback.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getVoicePath()), new ShadowMediaPlayer.MediaInfo(500, 0));
        AppHost.click(voice);
        ImageView icon = voice.findViewById(R.id.iv_icon);
        // The icon's drawable resource id tells playing (play_voice_backgound) from paused
        // (voice_start), since nothing else on the view changes.
        assertEquals(R.mipmap.play_voice_backgound, shadowOf(icon.getDrawable()).getCreatedFromResId());
        AppHost.click(voice); // pause
        assertEquals(R.mipmap.voice_start, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // On page 1 the left arrow only shows a toast and the page stays at 1/20.
        AppHost.click(work.findViewById(R.id.iv_left));
        assertEquals("已经是第一页", ShadowToast.getTextOfLatestToast());
        AppHost.click(work.findViewById(R.id.iv_right));
        host.run(200);
        assertEquals("2/20", AppHost.text(work.findViewById(R.id.tv_page)));
        assertEquals(0, notes.getChildCount()); // the notes are on page 1

        // Going back and then pulling the list to refresh makes the Work tab fetch the rows again,
        // so the read state comes from a fresh load.
        work.onBackPressed();
        assertTrue(host.untilTop(MainActivity.class));
        pull(page().findViewById(R.id.recyclerView));
        // find is checked first, so row's assertNotNull is never reached while the row is missing
        // during the reload.
        assertTrue(host.until(() -> find(page(), "Unit 3 单词听写") != null
                && row(page(), "Unit 3 单词听写").findViewById(R.id.iv_new_check).getVisibility() == View.GONE));
        assertTrue(texts(page()).contains("已批"));
    }

    @Test
    public void newHomeworkOpensBlankTitledWithTheDate() {
        main();
        newWork("数学");
        assertTrue(host.untilTop(WriteWorkActivity.class));
        host.run(300);
        // The expected title comes from the same StringUtil date formatter, so no date format is
        // written out in the test.
        String today = StringUtil.getLongTimeToYMD(System.currentTimeMillis());
        assertTrue(screen().containsAll(Arrays.asList(today, "1/20")));
        assertEquals("", AppHost.text(host.top().findViewById(R.id.all_time))); // nothing written yet
    }

    @Test
    public void newHomeworkOfASubjectWithoutTeacherIsRefused() {
        main();
        newWork("地理");
        // The refusal shows only as a toast; the main screen stays on top and no homework screen
        // opens.
        assertTrue(host.untilToast("没有该科目老师，创建失败"));
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void newHomeworkReopensTheOneStartedTodayInThatSubject() {
        // This must run before main() so the seeded homework is already in the list main() loads;
        // subject id 2 is the one later opened as 数学.
        ownHomework(2, 0, 1); // started today, named by today's date
        main();
        // Own homework is named by its date with the dashes removed, so a YMD string from the
        // formatter becomes digits only.
        String name = StringUtil.getLongTimeToYMD(System.currentTimeMillis()).replace("-", "");
        assertTrue(texts(page()).contains(name));
        newWork("数学");
        assertTrue(host.untilTop(WriteWorkActivity.class));
        // The screen shows the existing homework's name, so the one started today was reopened
        // instead of a blank one.
        assertTrue(screen().contains(name));
    }

    /**
     * Both taps search the same popup's content view, so the subject names must appear in that
     * popup after 日常作业 is tapped; getLatestPopupWindow returns the popup that was just shown.
     */
    private void newWork(String subject) {
        AppHost.click(host.top().findViewById(R.id.iv_new_work));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView(), "日常作业");
        tap(popup.getContentView(), subject);
    }
}
