package com.telvadex.studentwork.homework;

import static com.telvadex.studentwork.AppHost.find;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.mvp.view.MainActivity;
import com.telvadex.studentwork.utils.StringUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The seeded student, logged in, with the stand-in server running; helpers to see and tap the screen. */
public abstract class HomeworkBase {
    AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO", "android.permission.MODIFY_AUDIO_SETTINGS");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The program's main screen on its Work tab, today's list loaded. */
    MainActivity main() {
        MainActivity main = host.start(MainActivity.class);
        host.until(() -> texts(page()).contains("古诗默写"));
        return main;
    }

    /** The Work tab's subject page now shown. */
    View page() {
        ViewPager pager = host.top().findViewById(R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** Taps a subject label of the Work tab and waits for its list. */
    void subject(String name, String shows) {
        tap(host.top().findViewById(R.id.labelLayoutView), name);
        host.until(() -> texts(page()).contains(shows));
    }

    /** The shown texts under a view, in layout order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The row (the nearest clickable view) that shows this text. */
    static View row(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** Taps the row or button under root that shows this text, as the student would. */
    void tap(View root, String text) {
        AppHost.click(row(root, text));
        host.idle();
    }

    void tap(String text) {
        tap(host.top().getWindow().getDecorView(), text);
    }

    List<String> screen() {
        return texts(host.top().getWindow().getDecorView());
    }

    /** A pull down on a refreshable list, let go. */
    static void pull(View list) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, 200, 0));
    }

    /** Past homework the student started himself (homework/generateHomeworkId), named by its date. */
    void ownHomework(int subjectId, int daysAgo, int count) {
        for (int i = 0; i < count; i++) {
            Map<String, Object> req = new HashMap<>();
            req.put("subjectId", subjectId);
            req.put("userId", 1);
            req.put("homeworkTime", StringUtil.getLongTimeToString(System.currentTimeMillis() - (daysAgo + i) * 86400000L));
            host.post("homework/generateHomeworkId", req);
        }
    }
}
