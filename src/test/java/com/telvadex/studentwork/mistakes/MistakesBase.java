package com.telvadex.studentwork.mistakes;

import static com.telvadex.studentwork.AppHost.find;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.mvp.view.MainActivity;
import com.telvadex.studentwork.overall.OverallData;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** The logged-in student with the stand-in server running; mistakes are clipped as the homework and workbook screens send them. */
public abstract class MistakesBase {
    AppHost host;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Opens the program's main screen and its Mistakes tab (错题本). */
    View openTab() {
        main = host.start(MainActivity.class);
        host.run(300);
        AppHost.click(main.findViewById(R.id.layout2));
        View tab = main.getSupportFragmentManager().getFragments().get(1).getView();
        host.until(() -> !rows().isEmpty() || shown(tab, "暂无数据，点击刷新"));
        return tab;
    }

    /** The homework names of the mistake rows the tab shows, top to bottom. */
    List<String> rows() {
        List<String> out = new ArrayList<>();
        for (View row : views(main.getWindow().getDecorView(), R.id.iv_error_work)) {
            out.add(((TextView) ((ViewGroup) row.getParent()).getChildAt(0)).getText().toString());
        }
        return out;
    }

    /** The mistake row showing this homework name. */
    View row(String name) {
        for (View v : views(main.getWindow().getDecorView(), R.id.iv_error_work)) {
            ViewGroup row = (ViewGroup) v.getParent();
            if (name.equals(((TextView) row.getChildAt(0)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + name + " in " + rows());
    }

    void tick(String name) {
        AppHost.click(row(name).findViewById(R.id.iv_select));
    }

    /** Clicks a text in the latest popup window (subject or date choice). */
    static View popup(int id) {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        return w.getContentView().findViewById(id);
    }

    static List<View> views(View v, int id) {
        List<View> out = new ArrayList<>();
        if (!v.isShown()) return out;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), id));
        }
        return out;
    }

    /** Whether a shown view under v has exactly this text. */
    static boolean shown(View v, String text) {
        return find(v, text) != null;
    }

    boolean onScreen(String text) {
        return host.until(() -> host.top() != null && shown(host.top().getWindow().getDecorView(), text));
    }

    /** One request through the app's HttpUtils with the stored session. */
    BaseEntity call(String tag, Object body, File file) {
        return file == null ? host.post(tag, body) : host.upload(tag, body, file);
    }

    /** Clips a mistake as a homework (categoryId null) or a workbook section sends it; returns its id. */
    int clip(int subjectId, String homeworkName, int homeworkId, Integer categoryId) throws Exception {
        File png = File.createTempFile("clip", ".png");
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        Map<String, String> fields = new HashMap<>();
        fields.put("homeworkName", homeworkName);
        fields.put("subjectId", String.valueOf(subjectId));
        fields.put("uploadSource", "1");
        fields.put("userId", String.valueOf(OverallData.getUserInfo().getUserId()));
        fields.put("homeworkId", String.valueOf(homeworkId));
        if (categoryId != null) fields.put("categoryId", String.valueOf(categoryId));
        png.deleteOnExit();
        return (int) (double) (Double) call("errorQuestion/upload", fields, png).getResData();
    }
}
