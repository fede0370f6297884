package com.telvadex.studentwork.pen;

import static com.telvadex.studentwork.AppHost.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.AppHost;
import com.telvadex.studentwork.R;
import com.telvadex.studentwork.bluetooth.BluetoothUtil;
import com.telvadex.studentwork.bluetooth.MyBluetoothGattCallback;
import com.telvadex.studentwork.bluetooth.ReadDataUtil;
import com.telvadex.studentwork.entity.NewPageEntity;
import com.telvadex.studentwork.mvp.view.BluetoothDeviceActivity;
import com.telvadex.studentwork.mvp.view.MainActivity;
import com.telvadex.studentwork.mvp.view.fragment.WorkFragment;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.stubpen.StubPen;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The logged-in student with the stand-in server and a switched-on stand-in pen. */
public abstract class PenBase {
    protected AppHost host;
    protected StubPen pen;

    @Before
    public void setUp() throws Exception {
        // statics of the pen path outlive a test in the same sandbox
        ReadDataUtil.s = null;
        ReadDataUtil.s2 = null;
        ReadDataUtil.color = 4;
        ReadDataUtil.line = 1;
        ReadDataUtil.repetitionPage = new NewPageEntity();
        ReflectionHelpers.setStaticField(BluetoothUtil.class, "bluetoothUtil", null);
        MyBluetoothGattCallback.electric = "";
        MyBluetoothGattCallback.electricQuantityInterface = null;
        OverallData.electricDialog = null;
        OverallData.upX = 0;
        OverallData.upY = 0;
        OverallData.upErrorTopicSubjectId = 0;
        host = new AppHost();
        host.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
        pen = new StubPen().switchOn();
    }

    @After
    public void tearDown() {
        pen.switchOff();
        host.stop();
    }

    protected static <F extends Fragment> F fragment(FragmentActivity main, Class<F> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError(cls.getSimpleName());
    }

    /** Main screen, pen connected from the Work tab's pen icon. */
    protected MainActivity connected() {
        MainActivity main = host.start(MainActivity.class);
        AppHost.click(fragment(main, WorkFragment.class).getView().findViewById(R.id.iv_connect_pen));
        assertTrue(host.untilTop(BluetoothDeviceActivity.class));
        RecyclerView list = host.top().findViewById(R.id.recyclerView);
        assertTrue(host.until(() -> list.getChildCount() > 0));
        AppHost.click(list.getChildAt(0));
        assertTrue(host.untilTop(MainActivity.class));
        assertTrue(pen.isConnected());
        return main;
    }

    /**
     * Waits until a homework screen has its pages from the server (homework/detail): their arrival
     * clears the page, so the pen writes after it.
     */
    protected void loaded(Activity screen) {
        assertTrue(host.until(() -> ReflectionHelpers.getField(screen, "workDeatailRepEntity") != null));
        host.run(100);
    }

    /** Checks that each colour swatch of a pen screen shows the colour its strokes draw with; returns the drawer. */
    protected static Object swatchesShowStrokeColours(Activity screen) {
        Object drawer = ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "chirographyDataPresenter"), "drawBitmapPresenter");
        int[] colors = ReflectionHelpers.getField(drawer, "colors");
        int[] swatches = {R.id.iv_color1, R.id.iv_color2, R.id.iv_color3, R.id.iv_color4};
        for (int i = 0; i < swatches.length; i++) {
            assertEquals(screen.getColor(colors[i]), ((ColorDrawable) screen.findViewById(swatches[i]).getBackground()).getColor());
        }
        return drawer;
    }

    /**
     * Draws with the pen, then waits for what a submit reads: the page file holds the stroke, and its
     * upload record, which the app's pen thread rewrites after it, is whole again.
     */
    protected void written(File page, Runnable draw) {
        long length = page.length();
        draw.run();
        assertTrue(host.until(() -> page.length() > length && recorded(page)));
    }

    /** Whether the page's upload record ("<page>.txtUpload<n>": start_section_page_image_time) is whole and newer. */
    private static boolean recorded(File page) {
        File[] records = page.getParentFile().listFiles((d, n) -> n.startsWith(page.getName() + "Upload"));
        try {
            // its time first: once it is not older than the page, a whole text is the new one
            return records != null && records.length == 1
                    && Files.getLastModifiedTime(records[0].toPath()).compareTo(Files.getLastModifiedTime(page.toPath())) >= 0
                    && new String(Files.readAllBytes(records[0].toPath()), StandardCharsets.UTF_8).split("_").length == 5;
        } catch (IOException e) {
            return false;
        }
    }

    /** Taps the shown row or button with this text on the top screen. */
    void tap(String text) {
        assertTrue(text, host.until(() -> find(host.top().getWindow().getDecorView(), text) != null));
        View v = find(host.top().getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        AppHost.click(v);
        host.idle();
    }

    String text(int id) {
        return AppHost.text(host.top().findViewById(id));
    }
}
